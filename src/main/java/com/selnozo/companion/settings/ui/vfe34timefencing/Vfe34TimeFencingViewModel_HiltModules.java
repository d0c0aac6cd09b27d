package com.selnozo.companion.settings.ui.vfe34timefencing;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = Vfe34TimeFencingViewModel.class
)
public final class Vfe34TimeFencingViewModel_HiltModules {
  /**
   * This binding only marks the view model for Hilt's view model lookup. The returned true carries
   * no data.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    public static boolean provideKey() { return true; }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}

package com.selnozo.companion.settings.ui.fota;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Groups the modules that register FotaViewModel with the ViewModel and activity-retained
 * components.
 */
@OriginatingElement(
    topLevelClass = FotaViewModel.class
)
public final class FotaViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true, so the value carries no state.
     */
    public static boolean provideKey() {
      return true;
    }
  }
}

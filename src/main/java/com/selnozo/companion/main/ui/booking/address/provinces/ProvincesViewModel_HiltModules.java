package com.selnozo.companion.main.ui.booking.address.provinces;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ProvincesViewModel.class
)
public final class ProvincesViewModel_HiltModules {
  /**
   * Holds no bindings.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  /**
   * provideKey always returns true; the module's presence in ActivityRetainedComponent is what
   * matters.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    public static boolean provideKey() {
      return true;
    }
  }
}

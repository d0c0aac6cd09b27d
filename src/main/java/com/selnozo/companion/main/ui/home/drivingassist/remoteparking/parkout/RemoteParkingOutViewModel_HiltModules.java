package com.selnozo.companion.main.ui.home.drivingassist.remoteparking.parkout;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = RemoteParkingOutViewModel.class
)
public final class RemoteParkingOutViewModel_HiltModules {
  /**
   * BindsModule adds no bindings, and KeyModule's provideEnabled always returns true.
   */
  @dagger.Module
  @InstallIn({SingletonComponent.class})
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn({ViewModelComponent.class})
  public static final class KeyModule {
    public static boolean provideEnabled() {
      return true;
    }
  }
}

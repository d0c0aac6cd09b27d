package com.selnozo.companion.main.ui.home.drivingassist.remoteparking.parkout;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = RemoteParkingOutTypeViewModel.class
)
public final class RemoteParkingOutTypeViewModel_HiltModules {
  /**
   * BindsModule declares no bindings. KeyModule's provideEnabled always returns true.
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

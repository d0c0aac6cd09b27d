package com.selnozo.companion.main.ui.testdrive.vehiclestep;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = TestDriveVehicleStepViewModel.class
)
public final class TestDriveVehicleStepViewModel_HiltModules {
  /**
   * Installed in the view model component and declares no bindings.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true and takes no input, so the value is constant.
     */
    public static boolean provide() {
      return true;
    }
  }
}

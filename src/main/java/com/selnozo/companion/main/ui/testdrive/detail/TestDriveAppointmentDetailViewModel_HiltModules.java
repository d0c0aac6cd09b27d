package com.selnozo.companion.main.ui.testdrive.detail;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = TestDriveAppointmentDetailViewModel.class
)
public final class TestDriveAppointmentDetailViewModel_HiltModules {
  /**
   * Empty binds module; no extra bindings are added for this view model.
   */
  @Module
  @InstallIn(SingletonComponent.class)
  public abstract static class BindsModule {
  }

  /**
   * provide always returns true.
   */
  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}

package com.selnozo.companion.main.ui.testdrive.history;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = TestDriveAppointmentHistoryViewModel.class
)
public final class TestDriveAppointmentHistoryViewModel_HiltModules {
  /**
   * Empty binds module; no extra bindings are added for this view model.
   */
  @Module
  @InstallIn(SingletonComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}

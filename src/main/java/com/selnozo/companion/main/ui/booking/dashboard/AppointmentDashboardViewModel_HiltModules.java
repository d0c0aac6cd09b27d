package com.selnozo.companion.main.ui.booking.dashboard;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = AppointmentDashboardViewModel.class
)
public final class AppointmentDashboardViewModel_HiltModules {
  /**
   * Empty on purpose: this view model adds no bindings of its own to the view model component.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    /**
     * Always true. The value only marks this view model as present and carries no setting.
     */
    public static boolean provide() {
      return true;
    }
  }
}

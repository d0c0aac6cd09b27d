package com.selnozo.companion.main.ui.gl_booking.dashboard;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = GlBookingDashboardViewModel.class)
public final class GlBookingDashboardViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
    /**
     * Always true; only the existence of this binding is used.
     */
    public static boolean provide() {
      return true;
    }
  }

  /**
   * Contains no bindings.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}

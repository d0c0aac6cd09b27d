package com.selnozo.companion.main.ui.gl_booking.history;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = GlBookingHistoryViewModel.class
)
public final class GlBookingHistoryViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
    /**
     * The value is fixed; placing this module in ViewModelComponent is what matters.
     */
    public static boolean provide() {
      return true;
    }
  }

  /**
   * Empty: declares no bindings.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}

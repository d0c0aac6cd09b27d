package com.selnozo.companion.main.ui.gl_booking.create.step_3_confirmation;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = GlBookingCreateStep3ViewModel.class)
public final class GlBookingCreateStep3ViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
    /**
     * The value is always true; only the presence of this binding matters.
     */
    public static boolean provide() {
      return true;
    }
  }

  /**
   * Holds no bindings.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}

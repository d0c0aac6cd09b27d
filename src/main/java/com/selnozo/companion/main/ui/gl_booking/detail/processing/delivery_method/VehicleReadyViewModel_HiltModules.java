package com.selnozo.companion.main.ui.gl_booking.detail.processing.delivery_method;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Module for {@link VehicleReadyViewModel}
 */
@OriginatingElement(
    topLevelClass = VehicleReadyViewModel.class
)
public final class VehicleReadyViewModel_HiltModules {
  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    /**
     * This always returns true. It is the only value the key module contributes for
     * VehicleReadyViewModel.
     */
    public static boolean provide() {
      return true;
    }
  }

  /**
   * This module is empty, so it adds no bindings to the ViewModel component.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}

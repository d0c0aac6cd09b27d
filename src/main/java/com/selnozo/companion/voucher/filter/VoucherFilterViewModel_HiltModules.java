package com.selnozo.companion.voucher.filter;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Holds the Hilt modules tied to VoucherFilterViewModel.
 */
@OriginatingElement(
    topLevelClass = VoucherFilterViewModel.class
)
public final class VoucherFilterViewModel_HiltModules {
  /**
   * Declares no bindings.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * This is a constant true, and only the presence of this binding matters.
     */
    public static boolean provide() {
      return true;
    }
  }
}

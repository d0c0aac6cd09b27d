package com.selnozo.companion.voucher.detail;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Holds the Hilt modules tied to VoucherDetailViewModel.
 */
@OriginatingElement(
    topLevelClass = VoucherDetailViewModel.class
)
public final class VoucherDetailViewModel_HiltModules {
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

package com.selnozo.companion.global.payment.billingaddress;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = GLUpdateBillingAddressViewModel.class
)
public final class GLUpdateBillingAddressViewModel_HiltModules {
  /**
   * Empty module installed in the view model component. It adds no bindings.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true. The value carries no state.
     */
    public static boolean provide() {
      return true;
    }
  }
}

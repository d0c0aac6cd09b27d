/*
 * Holds the two activity-component modules tied to InstallmentPaymentVerificationViewModel.
 */
package vn.selnozo.charginguikit.ui.vehiceinstallment.paymentverification;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = InstallmentPaymentVerificationViewModel.class
)
public final class InstallmentPaymentVerificationViewModel_HiltModules {
  @Module
  @InstallIn({ActivityComponent.class})
  public static abstract class BindsModule {
  }

  @Module
  @InstallIn({ActivityComponent.class})
  public static final class KeyModule {
    // Always returns true. This is the value KeyModule_ProvideFactory returns boxed from get.
    public static boolean provide() {
      return true;
    }
  }
}

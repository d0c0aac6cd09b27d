/*
 * Member injector for BatteryPaymentVerificationViewModel whose injectMembers is empty and leaves
 * the instance unchanged. The factory's get() supplies the repository through the constructor and
 * sets the error manager separately.
 */
package vn.selnozo.charginguikit.ui.batteryleasing.dashbard.paymentverification;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class BatteryPaymentVerificationViewModel_MembersInjector implements MembersInjector<BatteryPaymentVerificationViewModel> {
  @Override
  public void injectMembers(BatteryPaymentVerificationViewModel instance) {
  }
}

/*
 * Member injector for InstallmentPaymentVerificationViewModel that declares no members. Its error
 * manager is set in the factory through BaseViewModel_MembersInjector.
 */
package vn.selnozo.charginguikit.ui.vehiceinstallment.paymentverification;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class InstallmentPaymentVerificationViewModel_MembersInjector implements MembersInjector<InstallmentPaymentVerificationViewModel> {
  @Override
  public void injectMembers(InstallmentPaymentVerificationViewModel instance) {
  }
}

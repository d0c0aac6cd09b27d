/*
 * Member injector for PaymentMethodsViewModel with an empty injectMembers, because its
 * dependencies come through the constructor and the factory sets the error manager.
 */
package vn.selnozo.paymentkitui.ui.paymentMethods;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PaymentMethodsViewModel_MembersInjector implements MembersInjector<PaymentMethodsViewModel> {
  @Override
  public void injectMembers(PaymentMethodsViewModel instance) {
  }
}

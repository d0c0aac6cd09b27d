/*
 * Member injector for PaymentMethodDetailsViewModel whose injectMembers does nothing, because its
 * dependencies arrive through the constructor and the factory sets the error manager.
 */
package vn.selnozo.paymentkitui.ui.paymentMethodDetails;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PaymentMethodDetailsViewModel_MembersInjector implements MembersInjector<PaymentMethodDetailsViewModel> {
  @Override
  public void injectMembers(PaymentMethodDetailsViewModel instance) {
  }
}

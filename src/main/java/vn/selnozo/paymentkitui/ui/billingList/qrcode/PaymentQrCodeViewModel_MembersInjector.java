/*
 * Members injector for PaymentQrCodeViewModel whose injectMembers does nothing; the factory
 * supplies every dependency.
 */
package vn.selnozo.paymentkitui.ui.billingList.qrcode;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PaymentQrCodeViewModel_MembersInjector implements MembersInjector<PaymentQrCodeViewModel> {
  @Override
  public void injectMembers(PaymentQrCodeViewModel instance) {
  }
}

/*
 * Member injector for AutoPaymentDetailViewModel whose injectMembers does nothing; the factory
 * sets the error manager through BaseViewModel_MembersInjector instead.
 */
package vn.selnozo.paymentkitui.ui.autopayment.detail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AutoPaymentDetailViewModel_MembersInjector implements MembersInjector<AutoPaymentDetailViewModel> {
  @Override
  public void injectMembers(AutoPaymentDetailViewModel instance) {
  }
}

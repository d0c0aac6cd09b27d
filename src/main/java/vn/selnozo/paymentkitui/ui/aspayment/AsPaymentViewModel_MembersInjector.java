/*
 * Members injector for AsPaymentViewModel whose injectMembers does nothing; the factory sets the
 * error manager on the view model instead.
 */
package vn.selnozo.paymentkitui.ui.aspayment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AsPaymentViewModel_MembersInjector implements MembersInjector<AsPaymentViewModel> {
  @Override
  public void injectMembers(AsPaymentViewModel instance) {
  }
}

/*
 * Members injector for BillingListViewModel whose injectMembers does nothing; the factory sets the
 * error manager on the view model instead.
 */
package vn.selnozo.paymentkitui.ui.billingList;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BillingListViewModel_MembersInjector implements MembersInjector<BillingListViewModel> {
  @Override
  public void injectMembers(BillingListViewModel instance) {
  }
}

/*
 * Member injection for BillingPaidListViewModel does nothing because injectMembers is empty. The
 * error manager is set by the factory's get() instead.
 */
package vn.selnozo.paymentkitui.ui.billingPaidList;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BillingPaidListViewModel_MembersInjector implements MembersInjector<BillingPaidListViewModel> {
  @Override
  public void injectMembers(BillingPaidListViewModel instance) {
  }
}

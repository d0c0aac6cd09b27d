/*
 * Member injection for BillingPaidPageViewModel is empty, so calling injectMembers changes
 * nothing. The error manager is set in the factory's get().
 */
package vn.selnozo.paymentkitui.ui.billingPaidList.page;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BillingPaidPageViewModel_MembersInjector implements MembersInjector<BillingPaidPageViewModel> {
  @Override
  public void injectMembers(BillingPaidPageViewModel instance) {
  }
}

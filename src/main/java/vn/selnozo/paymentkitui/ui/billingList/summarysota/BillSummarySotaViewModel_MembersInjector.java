/*
 * Members injector for BillSummarySotaViewModel whose injectMembers does nothing; the factory
 * supplies every dependency.
 */
package vn.selnozo.paymentkitui.ui.billingList.summarysota;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BillSummarySotaViewModel_MembersInjector implements MembersInjector<BillSummarySotaViewModel> {
  @Override
  public void injectMembers(BillSummarySotaViewModel instance) {
  }
}

/*
 * A member injector for BillingFilterViewModel whose injectMembers body is empty. The error
 * manager is set by the factory instead.
 */
package vn.selnozo.paymentkitui.ui.billingList.dialog;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BillingFilterViewModel_MembersInjector implements MembersInjector<BillingFilterViewModel> {
  @Override
  public void injectMembers(BillingFilterViewModel instance) {
  }
}

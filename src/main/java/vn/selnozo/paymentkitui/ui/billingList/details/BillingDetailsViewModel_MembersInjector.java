/*
 * A member injector for BillingDetailsViewModel whose injectMembers body is empty. The error
 * manager is set by the factory instead.
 */
package vn.selnozo.paymentkitui.ui.billingList.details;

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
public final class BillingDetailsViewModel_MembersInjector implements MembersInjector<BillingDetailsViewModel> {
  @Override
  public void injectMembers(BillingDetailsViewModel instance) {
  }
}

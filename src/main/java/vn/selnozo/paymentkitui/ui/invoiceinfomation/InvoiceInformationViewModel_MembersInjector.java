/*
 * Member injector for InvoiceInformationViewModel. The injectMembers method has an empty body, so
 * calling it leaves the instance unchanged.
 */
package vn.selnozo.paymentkitui.ui.invoiceinfomation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class InvoiceInformationViewModel_MembersInjector implements MembersInjector<InvoiceInformationViewModel> {
  @Override
  public void injectMembers(InvoiceInformationViewModel instance) {
  }
}

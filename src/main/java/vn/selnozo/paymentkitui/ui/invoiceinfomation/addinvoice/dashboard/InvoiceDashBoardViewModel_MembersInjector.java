/*
 * Member injector for InvoiceDashBoardViewModel. The injectMembers method has an empty body, so
 * calling it leaves the instance unchanged.
 */
package vn.selnozo.paymentkitui.ui.invoiceinfomation.addinvoice.dashboard;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class InvoiceDashBoardViewModel_MembersInjector implements MembersInjector<InvoiceDashBoardViewModel> {
  @Override
  public void injectMembers(InvoiceDashBoardViewModel instance) {
  }
}

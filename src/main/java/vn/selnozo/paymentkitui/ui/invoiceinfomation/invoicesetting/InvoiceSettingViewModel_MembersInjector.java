package vn.selnozo.paymentkitui.ui.invoiceinfomation.invoicesetting;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Has no members; the factory sets the error manager through BaseViewModel_MembersInjector
 * instead.
 */
@QualifierMetadata
@DaggerGenerated
public final class InvoiceSettingViewModel_MembersInjector implements MembersInjector<InvoiceSettingViewModel> {
  @Override
  public void injectMembers(InvoiceSettingViewModel instance) {
    // Fields are set through the static inject methods that the component calls.
  }

}

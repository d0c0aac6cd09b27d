/*
 * Members injector type for BankAppBottomSheetDialogViewModel; the view model's error manager is
 * set through BaseViewModel_MembersInjector instead, as its factory shows.
 */
package vn.selnozo.paymentkitui.ui.paynow.selectbankapp;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class BankAppBottomSheetDialogViewModel_MembersInjector implements MembersInjector<BankAppBottomSheetDialogViewModel> {
  @Override
  public void injectMembers(BankAppBottomSheetDialogViewModel instance) {
    // Fields are set through the static inject methods that the component calls.
  }

}

package vn.selnozo.paymentkitui.ui.paynow.transactionConfirm;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Declares no setters. The factory sets the error manager through BaseViewModel_MembersInjector
 * instead.
 */
@QualifierMetadata
@DaggerGenerated
public final class TransactionViewModel_MembersInjector implements MembersInjector<TransactionViewModel> {
  @Override
  public void injectMembers(TransactionViewModel instance) {
    // Fields are set through the static inject methods that the component calls.
  }

}

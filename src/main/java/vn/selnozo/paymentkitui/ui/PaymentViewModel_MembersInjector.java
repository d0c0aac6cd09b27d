package vn.selnozo.paymentkitui.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Declares no injection methods of its own.
 */
@QualifierMetadata
@DaggerGenerated
public final class PaymentViewModel_MembersInjector implements MembersInjector<PaymentViewModel> {
  @Override
  public void injectMembers(PaymentViewModel instance) {
    // Fields are set through the static inject methods that the component calls.
  }

}

/*
 * Member injection for ReceiveDeeplinkPaymentViewModel is empty, so injectMembers changes nothing.
 * The error manager is set in the factory's get() instead.
 */
package vn.selnozo.paymentkitui.ui.deeplink;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ReceiveDeeplinkPaymentViewModel_MembersInjector implements MembersInjector<ReceiveDeeplinkPaymentViewModel> {
  @Override
  public void injectMembers(ReceiveDeeplinkPaymentViewModel instance) {
  }
}

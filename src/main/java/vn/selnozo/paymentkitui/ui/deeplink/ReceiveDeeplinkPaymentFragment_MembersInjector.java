/*
 * Holds static setters that write the accountAuthenticator and appNavigator fields of
 * ReceiveDeeplinkPaymentFragment directly. injectMembers has an empty body, so those fields get
 * values only where the setters are called. The direct writes mean both fields must be visible
 * from this package.
 */
package vn.selnozo.paymentkitui.ui.deeplink;

import com.selnozo.companion.core.base.navigation.INavigator;
import com.selnozo.companion.core.managers.IAccountAuthenticator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ReceiveDeeplinkPaymentFragment_MembersInjector implements MembersInjector<ReceiveDeeplinkPaymentFragment> {
  @Override
  public void injectMembers(ReceiveDeeplinkPaymentFragment instance) {
  }

  /**
   * Plain assignment with no null check, so a null authenticator is stored as given.
   */
  public static void injectAccountAuthenticator(ReceiveDeeplinkPaymentFragment instance,
      IAccountAuthenticator authenticator) {
    instance.accountAuthenticator = authenticator;
  }

  /**
   * Overwrites any earlier navigator. Null is stored without complaint.
   */
  public static void injectAppNavigator(ReceiveDeeplinkPaymentFragment instance, INavigator appNavigator) {
    instance.appNavigator = appNavigator;
  }
}

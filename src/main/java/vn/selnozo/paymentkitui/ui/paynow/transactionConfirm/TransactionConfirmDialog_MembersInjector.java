/*
 * Static setters that the component uses to fill TransactionConfirmDialog's account authenticator,
 * app navigator, logger, payment navigator and shared-preference fields. Each setter just assigns
 * its argument to the matching field on the given dialog.
 */
package vn.selnozo.paymentkitui.ui.paynow.transactionConfirm;

import com.selnozo.companion.core.base.navigation.INavigator;
import com.selnozo.companion.core.base.storage.AppSharedPreference;
import com.selnozo.companion.core.logger.firebase.FLog;
import com.selnozo.companion.core.managers.IAccountAuthenticator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import vn.selnozo.paymentkitui.PaymentNavigator;

@QualifierMetadata
@DaggerGenerated
public final class TransactionConfirmDialog_MembersInjector implements MembersInjector<TransactionConfirmDialog> {
  @Override
  public void injectMembers(TransactionConfirmDialog instance) {
    // Fields are set through the static inject methods that the component calls.
  }

    /**
     * These setters write the dialog's fields directly, so those fields must stay non-private and
     * the dialog must stay in this package for these assignments to compile.
     */
    public static void injectAccountAuthenticator(TransactionConfirmDialog instance, IAccountAuthenticator authenticator) {
        instance.accountAuthenticator = authenticator;
    }

    public static void injectAppNavigator(TransactionConfirmDialog instance, INavigator navigator) {
        instance.appNavigator = navigator;
    }

    public static void injectFLog(TransactionConfirmDialog instance, FLog log) {
        instance.fLog = log;
    }

    public static void injectPaymentNavigator(TransactionConfirmDialog instance, PaymentNavigator paymentNavigator) {
        instance.paymentNavigator = paymentNavigator;
    }

    public static void injectAppSharedPreference(TransactionConfirmDialog instance, AppSharedPreference preference) {
        instance.appSharedPreference = preference;
    }
}

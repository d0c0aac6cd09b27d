/*
 * Sets the IAccountAuthenticator on an existing BillingSummaryFragment by writing it straight into
 * the fragment's accountAuthenticator field, taking the value from the stored provider.
 */
package vn.selnozo.paymentkitui.ui.billingList.summary;

import com.selnozo.companion.core.managers.IAccountAuthenticator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BillingSummaryFragment_MembersInjector implements MembersInjector<BillingSummaryFragment> {
  private Provider<IAccountAuthenticator> authenticatorProvider;

  @Override
  public void injectMembers(BillingSummaryFragment instance) {
    // The provider is asked on each injection, so scoping decides whether fragments share one
    // authenticator.
    injectAccountAuthenticator(instance, authenticatorProvider.get());
  }

  /**
   * Static, so the field can be set without an injector instance. Because it is a plain
   * assignment, the field must stay visible to this package.
   */
  public static void injectAccountAuthenticator(BillingSummaryFragment instance,
      IAccountAuthenticator authenticator) {
    instance.accountAuthenticator = authenticator;
  }
}

/*
 * Fills the accountAuthenticator field of BillingSummarySotaFragment. injectMembers takes one
 * authenticator from the provider on each call and hands it to the static setter.
 */
package vn.selnozo.paymentkitui.ui.billingList.summarysota;

import com.selnozo.companion.core.managers.IAccountAuthenticator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BillingSummarySotaFragment_MembersInjector implements MembersInjector<BillingSummarySotaFragment> {
  private Provider<IAccountAuthenticator> authenticatorProvider;

  @Override
  public void injectMembers(BillingSummarySotaFragment instance) {
    injectAccountAuthenticator(instance, authenticatorProvider.get());
  }

  /**
   * Static so callers can assign the field directly without holding a provider.
   */
  public static void injectAccountAuthenticator(BillingSummarySotaFragment instance,
      IAccountAuthenticator authenticator) {
    instance.accountAuthenticator = authenticator;
  }
}

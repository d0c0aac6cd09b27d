/*
 * Builds a BillingListRepositoryProviderStub from a BillingApi and a PaymentApi. The factory
 * stores both providers, and each get resolves them in that order and constructs a new stub,
 * keeping nothing between calls.
 */
package vn.selnozo.paymentkit.repositories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.selnozo.paymentkit.datasources.remote.BillingApi;
import vn.selnozo.paymentkit.datasources.remote.PaymentApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BillingListRepositoryProviderStub_Factory implements Factory<BillingListRepositoryProviderStub> {
  private final Provider<BillingApi> billingApiProvider;

  private final Provider<PaymentApi> paymentApiProvider;

  public BillingListRepositoryProviderStub_Factory(Provider<BillingApi> billingApiProvider, Provider<PaymentApi> paymentApiProvider) {
    this.billingApiProvider = billingApiProvider;
    this.paymentApiProvider = paymentApiProvider;
  }

  @Override
  public BillingListRepositoryProviderStub get() {
    // BillingApi is requested before PaymentApi, following Java's left-to-right argument
    // evaluation.
    return newInstance(billingApiProvider.get(), paymentApiProvider.get());
  }

  public static BillingListRepositoryProviderStub_Factory create(Provider<BillingApi> billingApiProvider, Provider<PaymentApi> paymentApiProvider) {
    return new BillingListRepositoryProviderStub_Factory(billingApiProvider, paymentApiProvider);
  }

  // Lets code build the stub from existing api objects without going through providers; it takes
  // the same two apis in the same order as BillingListRepositoryProvider_Factory.newInstance.
  public static BillingListRepositoryProviderStub newInstance(BillingApi billingApi,
      PaymentApi paymentApi) {
    return new BillingListRepositoryProviderStub(billingApi, paymentApi);
  }
}

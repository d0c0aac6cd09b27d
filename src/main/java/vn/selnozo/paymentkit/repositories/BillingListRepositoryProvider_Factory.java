/*
 * Creates a BillingListRepositoryProvider from a BillingApi and a PaymentApi, taking the same
 * inputs as the stub factory beside it. get asks each provider once per call, in that order, and
 * returns a newly constructed object each time.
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
public final class BillingListRepositoryProvider_Factory implements Factory<BillingListRepositoryProvider> {
  private final Provider<BillingApi> billingApiProvider;

  private final Provider<PaymentApi> paymentApiProvider;

  public BillingListRepositoryProvider_Factory(Provider<BillingApi> billingApiProvider, Provider<PaymentApi> paymentApiProvider) {
    this.billingApiProvider = billingApiProvider;
    this.paymentApiProvider = paymentApiProvider;
  }

  @Override
  public BillingListRepositoryProvider get() {
    // Both providers are resolved on every call; whether they return shared or fresh api objects
    // is decided by their bindings, not here.
    return newInstance(billingApiProvider.get(), paymentApiProvider.get());
  }

  public static BillingListRepositoryProvider_Factory create(Provider<BillingApi> billingApiProvider, Provider<PaymentApi> paymentApiProvider) {
    return new BillingListRepositoryProvider_Factory(billingApiProvider, paymentApiProvider);
  }

  // Direct construction from ready apis, bypassing the providers.
  public static BillingListRepositoryProvider newInstance(BillingApi billingApi,
      PaymentApi paymentApi) {
    return new BillingListRepositoryProvider(billingApi, paymentApi);
  }
}

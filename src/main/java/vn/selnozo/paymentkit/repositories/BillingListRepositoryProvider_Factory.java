package vn.selnozo.paymentkit.repositories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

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
  private Provider<BillingApi> billingApiProvider;

  private Provider<PaymentApi> paymentApiProvider;

  @Override
  public BillingListRepositoryProvider get() {
    return newInstance(billingApiProvider.get(), paymentApiProvider.get());
  }

  public static BillingListRepositoryProvider newInstance(BillingApi billingApi,
      PaymentApi paymentApi) {
    return new BillingListRepositoryProvider(billingApi, paymentApi);
  }
}

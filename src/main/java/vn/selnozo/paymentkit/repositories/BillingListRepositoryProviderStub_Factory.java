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
public final class BillingListRepositoryProviderStub_Factory implements Factory<BillingListRepositoryProviderStub> {
  private Provider<BillingApi> billingApiProvider;

  private Provider<PaymentApi> paymentApiProvider;

  @Override
  public BillingListRepositoryProviderStub get() {
    return newInstance(billingApiProvider.get(), paymentApiProvider.get());
  }

  public static BillingListRepositoryProviderStub newInstance(BillingApi billingApi,
      PaymentApi paymentApi) {
    return new BillingListRepositoryProviderStub(billingApi, paymentApi);
  }
}

package vn.selnozo.paymentkit.repositories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import vn.selnozo.paymentkit.datasources.remote.BillingApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BillingRepositoryImpl_Factory implements Factory<BillingRepositoryImpl> {
  private Provider<BillingApi> billingApiProvider;

  @Override
  public BillingRepositoryImpl get() {
    return newInstance(billingApiProvider.get());
  }

  public static BillingRepositoryImpl newInstance(BillingApi billingApi) {
    return new BillingRepositoryImpl(billingApi);
  }
}

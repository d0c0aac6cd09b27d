/*
 * Supplies BillingRepositoryImpl by taking one BillingApi from billingApiProvider per get call and
 * passing it to a new repository; create and newInstance are the static routes to the factory and
 * to direct construction.
 */
package vn.selnozo.paymentkit.repositories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.selnozo.paymentkit.datasources.remote.BillingApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BillingRepositoryImpl_Factory implements Factory<BillingRepositoryImpl> {
  private final Provider<BillingApi> billingApiProvider;

  public BillingRepositoryImpl_Factory(Provider<BillingApi> billingApiProvider) {
    this.billingApiProvider = billingApiProvider;
  }

  @Override
  public BillingRepositoryImpl get() {
    // The provider is read on each call rather than in the constructor, so building the factory
    // does not yet require a BillingApi.
    return newInstance(billingApiProvider.get());
  }

  public static BillingRepositoryImpl_Factory create(Provider<BillingApi> billingApiProvider) {
    return new BillingRepositoryImpl_Factory(billingApiProvider);
  }

  public static BillingRepositoryImpl newInstance(BillingApi billingApi) {
    return new BillingRepositoryImpl(billingApi);
  }
}

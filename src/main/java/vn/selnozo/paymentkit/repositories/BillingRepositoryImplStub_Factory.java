/*
 * Dagger factory for BillingRepositoryImplStub that pulls a BillingApi from its provider and
 * passes it to the constructor through newInstance.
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
public final class BillingRepositoryImplStub_Factory implements Factory<BillingRepositoryImplStub> {
  private final Provider<BillingApi> apiProvider;

  public BillingRepositoryImplStub_Factory(Provider<BillingApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public BillingRepositoryImplStub get() {
    return newInstance(apiProvider.get());
  }

  public static BillingRepositoryImplStub_Factory create(Provider<BillingApi> apiProvider) {
    return new BillingRepositoryImplStub_Factory(apiProvider);
  }

  /**
   * Lets callers that already hold a BillingApi construct the stub without a provider; get() goes
   * through it too, so both routes build the object the same way.
   */
  public static BillingRepositoryImplStub newInstance(BillingApi api) {
    return new BillingRepositoryImplStub(api);
  }
}

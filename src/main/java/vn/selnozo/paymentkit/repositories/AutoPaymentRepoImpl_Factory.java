/*
 * Dagger factory that supplies AutoPaymentRepoImpl instances, each built around a PaymentApi taken
 * from the injected provider; get() resolves that dependency and hands it to newInstance, which
 * does the construction.
 */
package vn.selnozo.paymentkit.repositories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.selnozo.paymentkit.datasources.remote.PaymentApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AutoPaymentRepoImpl_Factory implements Factory<AutoPaymentRepoImpl> {
  private final Provider<PaymentApi> apiProvider;

  public AutoPaymentRepoImpl_Factory(Provider<PaymentApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public AutoPaymentRepoImpl get() {
    // Builds a new repository on every call and asks the provider again each time, since no
    // scoping is applied here.
    return newInstance(apiProvider.get());
  }

  public static AutoPaymentRepoImpl_Factory create(Provider<PaymentApi> apiProvider) {
    return new AutoPaymentRepoImpl_Factory(apiProvider);
  }

  public static AutoPaymentRepoImpl newInstance(PaymentApi api) {
    return new AutoPaymentRepoImpl(api);
  }
}

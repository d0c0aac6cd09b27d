/*
 * Supplies PaymentMethodRepoImpl with the PaymentApi from paymentApiProvider. The provider is
 * stored at construction and read on every get, so each call returns a new repository built with
 * whatever api the provider hands back.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentMethodRepoImpl_Factory implements Factory<PaymentMethodRepoImpl> {
  private final Provider<PaymentApi> paymentApiProvider;

  public PaymentMethodRepoImpl_Factory(Provider<PaymentApi> paymentApiProvider) {
    this.paymentApiProvider = paymentApiProvider;
  }

  @Override
  public PaymentMethodRepoImpl get() {
    return newInstance(paymentApiProvider.get());
  }

  public static PaymentMethodRepoImpl_Factory create(Provider<PaymentApi> paymentApiProvider) {
    return new PaymentMethodRepoImpl_Factory(paymentApiProvider);
  }

  // Static construction from an existing PaymentApi, skipping the provider.
  public static PaymentMethodRepoImpl newInstance(PaymentApi paymentApi) {
    return new PaymentMethodRepoImpl(paymentApi);
  }
}

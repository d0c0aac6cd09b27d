package vn.selnozo.paymentkit.repositories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import vn.selnozo.paymentkit.datasources.remote.PaymentApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentMethodRepoImpl_Factory implements Factory<PaymentMethodRepoImpl> {
  private Provider<PaymentApi> paymentApiProvider;

  @Override
  public PaymentMethodRepoImpl get() {
    return newInstance(paymentApiProvider.get());
  }

  public static PaymentMethodRepoImpl newInstance(PaymentApi paymentApi) {
    return new PaymentMethodRepoImpl(paymentApi);
  }
}

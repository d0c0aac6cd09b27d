/*
 * Creates PayAllImpl objects for Dagger from a PaymentMethodRepo. create or the constructor
 * records the provider; get fetches the repository and hands it to newInstance, which calls the
 * constructor, giving a new PayAllImpl on every call.
 */
package vn.selnozo.paymentkitapi.usecases.impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.selnozo.paymentkitapi.repositories.PaymentMethodRepo;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PayAllImpl_Factory implements Factory<PayAllImpl> {
  // Not read until get, so building the factory does not resolve the repository.
  private final Provider<PaymentMethodRepo> paymentmethodrepoProvider;

  public PayAllImpl_Factory(Provider<PaymentMethodRepo> paymentmethodrepoProvider) {
    this.paymentmethodrepoProvider = paymentmethodrepoProvider;
  }

  @Override
  public PayAllImpl get() {
    return newInstance(paymentmethodrepoProvider.get());
  }

  public static PayAllImpl_Factory create(Provider<PaymentMethodRepo> paymentmethodrepoProvider) {
    return new PayAllImpl_Factory(paymentmethodrepoProvider);
  }

  public static PayAllImpl newInstance(PaymentMethodRepo paymentmethodrepo) {
    return new PayAllImpl(paymentmethodrepo);
  }
}

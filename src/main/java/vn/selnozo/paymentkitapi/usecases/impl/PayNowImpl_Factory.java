/*
 * Builds PayNowImpl objects for Dagger around a PaymentMethodRepo supplied by the stored provider.
 * get queries the provider at each call and passes the result to newInstance, which calls the
 * constructor, so this factory never reuses an instance.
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
public final class PayNowImpl_Factory implements Factory<PayNowImpl> {
  private final Provider<PaymentMethodRepo> paymentmethodrepoProvider;

  public PayNowImpl_Factory(Provider<PaymentMethodRepo> paymentmethodrepoProvider) {
    this.paymentmethodrepoProvider = paymentmethodrepoProvider;
  }

  @Override
  public PayNowImpl get() {
    return newInstance(paymentmethodrepoProvider.get());
  }

  public static PayNowImpl_Factory create(Provider<PaymentMethodRepo> paymentmethodrepoProvider) {
    return new PayNowImpl_Factory(paymentmethodrepoProvider);
  }

  // Lets callers build directly from an existing repository without a provider.
  public static PayNowImpl newInstance(PaymentMethodRepo paymentmethodrepo) {
    return new PayNowImpl(paymentmethodrepo);
  }
}

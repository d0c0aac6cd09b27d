/*
 * Supplies CancelPaymentImpl instances to Dagger, each built around a PaymentMethodRepo taken from
 * the held provider. The provider is stored by create or the constructor and is queried only
 * inside get, which passes the result to newInstance; newInstance calls the constructor, so every
 * get returns a fresh object.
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
public final class CancelPaymentImpl_Factory implements Factory<CancelPaymentImpl> {
  private final Provider<PaymentMethodRepo> paymentmethodrepoProvider;

  public CancelPaymentImpl_Factory(Provider<PaymentMethodRepo> paymentmethodrepoProvider) {
    this.paymentmethodrepoProvider = paymentmethodrepoProvider;
  }

  @Override
  public CancelPaymentImpl get() {
    return newInstance(paymentmethodrepoProvider.get());
  }

  public static CancelPaymentImpl_Factory create(Provider<PaymentMethodRepo> paymentmethodrepoProvider) {
    return new CancelPaymentImpl_Factory(paymentmethodrepoProvider);
  }

  // Usable without a provider when the repository is already at hand.
  public static CancelPaymentImpl newInstance(PaymentMethodRepo paymentmethodrepo) {
    return new CancelPaymentImpl(paymentmethodrepo);
  }
}

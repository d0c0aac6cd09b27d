/*
 * Builds GetPaymentMethodsImpl objects for Dagger around a PaymentMethodRepo. The provider is held
 * but not queried until get, which fetches a repository and passes it to newInstance; newInstance
 * runs the constructor, so each get produces a separate instance.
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
public final class GetPaymentMethodsImpl_Factory implements Factory<GetPaymentMethodsImpl> {
  private final Provider<PaymentMethodRepo> pmRepoProvider;

  public GetPaymentMethodsImpl_Factory(Provider<PaymentMethodRepo> pmRepoProvider) {
    this.pmRepoProvider = pmRepoProvider;
  }

  @Override
  public GetPaymentMethodsImpl get() {
    return newInstance(pmRepoProvider.get());
  }

  // Static entry point equivalent to the constructor; it does not touch the provider.
  public static GetPaymentMethodsImpl_Factory create(Provider<PaymentMethodRepo> pmRepoProvider) {
    return new GetPaymentMethodsImpl_Factory(pmRepoProvider);
  }

  public static GetPaymentMethodsImpl newInstance(PaymentMethodRepo pmRepo) {
    return new GetPaymentMethodsImpl(pmRepo);
  }
}

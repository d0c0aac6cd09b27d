/*
 * Dagger factory that produces PaymentByQrCodeImpl objects, each wrapping a PaymentMethodRepo
 * drawn from the provider.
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
public final class PaymentByQrCodeImpl_Factory implements Factory<PaymentByQrCodeImpl> {
  private final Provider<PaymentMethodRepo> repoProvider;

  public PaymentByQrCodeImpl_Factory(Provider<PaymentMethodRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public PaymentByQrCodeImpl get() {
    // Resolves the repository at call time and returns a new instance, because no scope annotation
    // makes the result cached.
    return newInstance(repoProvider.get());
  }

  public static PaymentByQrCodeImpl_Factory create(Provider<PaymentMethodRepo> repoProvider) {
    return new PaymentByQrCodeImpl_Factory(repoProvider);
  }

  public static PaymentByQrCodeImpl newInstance(PaymentMethodRepo repo) {
    return new PaymentByQrCodeImpl(repo);
  }
}

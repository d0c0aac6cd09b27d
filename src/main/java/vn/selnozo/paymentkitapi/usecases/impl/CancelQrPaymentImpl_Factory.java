/*
 * Dagger factory for CancelQrPaymentImpl, whose only dependency is a PaymentMethodRepo taken from
 * the provider when get() runs.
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
public final class CancelQrPaymentImpl_Factory implements Factory<CancelQrPaymentImpl> {
  private final Provider<PaymentMethodRepo> repoProvider;

  public CancelQrPaymentImpl_Factory(Provider<PaymentMethodRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public CancelQrPaymentImpl get() {
    // The repository is resolved on each get() rather than at factory creation, so a fresh
    // use-case object is returned every time.
    return newInstance(repoProvider.get());
  }

  public static CancelQrPaymentImpl_Factory create(Provider<PaymentMethodRepo> repoProvider) {
    return new CancelQrPaymentImpl_Factory(repoProvider);
  }

  public static CancelQrPaymentImpl newInstance(PaymentMethodRepo repo) {
    return new CancelQrPaymentImpl(repo);
  }
}

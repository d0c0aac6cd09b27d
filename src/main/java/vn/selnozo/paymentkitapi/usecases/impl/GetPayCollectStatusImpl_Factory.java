/*
 * Dagger factory that creates GetPayCollectStatusImpl from a PaymentMethodRepo; get() resolves the
 * repository and newInstance wraps it.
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
public final class GetPayCollectStatusImpl_Factory implements Factory<GetPayCollectStatusImpl> {
  private final Provider<PaymentMethodRepo> repoProvider;

  public GetPayCollectStatusImpl_Factory(Provider<PaymentMethodRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetPayCollectStatusImpl get() {
    return newInstance(repoProvider.get());
  }

  public static GetPayCollectStatusImpl_Factory create(Provider<PaymentMethodRepo> repoProvider) {
    return new GetPayCollectStatusImpl_Factory(repoProvider);
  }

  /**
   * Static form used when the repository is already available, for example when Dagger inlines
   * construction without going through the provider.
   */
  public static GetPayCollectStatusImpl newInstance(PaymentMethodRepo repo) {
    return new GetPayCollectStatusImpl(repo);
  }
}

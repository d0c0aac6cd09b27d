/*
 * Dagger factory that builds GetListBankAppUseCaseImpl around a BanksRepo supplied by the
 * provider, with newInstance as the single construction point.
 */
package vn.selnozo.paymentkitapi.usecases.impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.selnozo.paymentkitapi.repositories.BanksRepo;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetListBankAppUseCaseImpl_Factory implements Factory<GetListBankAppUseCaseImpl> {
  private final Provider<BanksRepo> repoProvider;

  public GetListBankAppUseCaseImpl_Factory(Provider<BanksRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetListBankAppUseCaseImpl get() {
    // Each call asks the provider for a BanksRepo and returns a new use-case instance; sharing of
    // the repository depends on how BanksRepo is bound.
    return newInstance(repoProvider.get());
  }

  public static GetListBankAppUseCaseImpl_Factory create(Provider<BanksRepo> repoProvider) {
    return new GetListBankAppUseCaseImpl_Factory(repoProvider);
  }

  public static GetListBankAppUseCaseImpl newInstance(BanksRepo repo) {
    return new GetListBankAppUseCaseImpl(repo);
  }
}

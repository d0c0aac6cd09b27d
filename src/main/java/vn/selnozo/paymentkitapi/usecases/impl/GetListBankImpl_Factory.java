/*
 * Supplies GetListBankImpl objects to Dagger, each built from a BanksRepo obtained from the stored
 * provider. get asks the provider on each call and passes the repository to newInstance, which
 * calls the constructor, so this factory never reuses an instance.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetListBankImpl_Factory implements Factory<GetListBankImpl> {
  private final Provider<BanksRepo> banksRepoProvider;

  public GetListBankImpl_Factory(Provider<BanksRepo> banksRepoProvider) {
    this.banksRepoProvider = banksRepoProvider;
  }

  @Override
  public GetListBankImpl get() {
    return newInstance(banksRepoProvider.get());
  }

  public static GetListBankImpl_Factory create(Provider<BanksRepo> banksRepoProvider) {
    return new GetListBankImpl_Factory(banksRepoProvider);
  }

  // Skips the provider and builds the use case directly from a given repository.
  public static GetListBankImpl newInstance(BanksRepo banksRepo) {
    return new GetListBankImpl(banksRepo);
  }
}

package vn.selnozo.paymentkitapi.usecases.impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import vn.selnozo.paymentkitapi.repositories.BanksRepo;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetListBankImpl_Factory implements Factory<GetListBankImpl> {
  private Provider<BanksRepo> banksRepoProvider;

  @Override
  public GetListBankImpl get() {
    // Each call asks the provider again, so repository sharing depends on the provider's scoping.
    return newInstance(banksRepoProvider.get());
  }

  // Static entry point that takes the repo directly and skips the provider.
  public static GetListBankImpl newInstance(BanksRepo banksRepo) {
    return new GetListBankImpl(banksRepo);
  }
}

package com.selnozo.companionapp.di.modules;

import com.selnozo.companion.shoppingKit.data.repository.IReferralRepository;
import com.selnozo.companionapp.module.shoppingKitProvider.AccountInfoReferralRepositoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The field is a javax Provider of a class whose own name also ends in Provider. get() unwraps
 * only the outer Provider and passes the inner object to the module unchanged.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideAccountReferralRepositoryFactory implements Factory<IReferralRepository> {
  private RepositoryModule module;

  private Provider<AccountInfoReferralRepositoryProvider> accountInfoReferralRepositoryProvider;

  @Override
  public IReferralRepository get() {
    return proxyProvideAccountReferralRepository(module, accountInfoReferralRepositoryProvider.get());
  }

  /**
   * Uses none of the fields and receives the repository provider object directly.
   */
  public static IReferralRepository proxyProvideAccountReferralRepository(RepositoryModule instance,
      AccountInfoReferralRepositoryProvider accountInfoReferralRepositoryProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideAccountReferralRepository(accountInfoReferralRepositoryProvider));
  }
}

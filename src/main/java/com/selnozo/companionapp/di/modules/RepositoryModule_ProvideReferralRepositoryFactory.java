/*
 * Supplies IReferralRepository from an AccountInfoReferralRepositoryProvider. get takes that
 * provider's value and passes it to the RepositoryModule's provideReferralRepository, which
 * returns the repository interface. Only the module and the provider are stored. Each get repeats
 * both steps, so whether one repository is shared depends on the provider passed to create.
 */
package com.selnozo.companionapp.di.modules;

import com.selnozo.companion.shoppingKit.data.repository.IReferralRepository;
import com.selnozo.companionapp.module.shoppingKitProvider.AccountInfoReferralRepositoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideReferralRepositoryFactory implements Factory<IReferralRepository> {
  private final RepositoryModule module;

  private final Provider<AccountInfoReferralRepositoryProvider> accountInfoReferralRepositoryProvider;

  public RepositoryModule_ProvideReferralRepositoryFactory(RepositoryModule module, Provider<AccountInfoReferralRepositoryProvider> accountInfoReferralRepositoryProvider) {
    this.module = module;
    this.accountInfoReferralRepositoryProvider = accountInfoReferralRepositoryProvider;
  }

  @Override
  public IReferralRepository get() {
    return provideReferralRepository(module, accountInfoReferralRepositoryProvider.get());
  }

  public static RepositoryModule_ProvideReferralRepositoryFactory create(RepositoryModule module, Provider<AccountInfoReferralRepositoryProvider> accountInfoReferralRepositoryProvider) {
    return new RepositoryModule_ProvideReferralRepositoryFactory(module, accountInfoReferralRepositoryProvider);
  }

  /**
   * Static, so a caller that already holds the account-info provider can get the repository
   * without going through a provider.
   */
  public static IReferralRepository provideReferralRepository(RepositoryModule instance,
      AccountInfoReferralRepositoryProvider accountInfoReferralRepositoryProvider) {
    // A null repository from the module throws here, before it reaches an injected field.
    return Preconditions.checkNotNullFromProvides(instance.provideReferralRepository(accountInfoReferralRepositoryProvider));
  }
}

/*
 * Builds AccountInfoReferralRepositoryProvider around one ReferralRepository. get() reads the
 * repository provider and passes the result through newInstance, and create() is the static entry
 * the component uses in place of the constructor. The empty scope metadata means the result is not
 * cached, so each get() wraps whatever the repository provider returns at that moment.
 */
package com.selnozo.companionapp.module.shoppingKitProvider;

import com.selnozo.companion.shoppingKit.data.repository.ReferralRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AccountInfoReferralRepositoryProvider_Factory implements Factory<AccountInfoReferralRepositoryProvider> {
  private final Provider<ReferralRepository> referralRepositoryProvider;

  public AccountInfoReferralRepositoryProvider_Factory(
      Provider<ReferralRepository> referralRepositoryProvider) {
    this.referralRepositoryProvider = referralRepositoryProvider;
  }

  @Override
  public AccountInfoReferralRepositoryProvider get() {
    return newInstance(referralRepositoryProvider.get());
  }

  public static AccountInfoReferralRepositoryProvider_Factory create(Provider<ReferralRepository> referralRepositoryProvider) {
    return new AccountInfoReferralRepositoryProvider_Factory(referralRepositoryProvider);
  }

  public static AccountInfoReferralRepositoryProvider newInstance(
      ReferralRepository referralRepository) {
    // A null repository is passed through unchanged to the constructor.
    return new AccountInfoReferralRepositoryProvider(referralRepository);
  }
}

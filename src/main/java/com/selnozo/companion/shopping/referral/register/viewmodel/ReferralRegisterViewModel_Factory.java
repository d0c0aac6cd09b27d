/*
 * Builds ReferralRegisterViewModel instances for dependency injection. get takes a repository and
 * a remote config manager from their providers and passes them to the constructor through
 * newInstance. It then sets the error manager through the base class setter before returning. All
 * three providers are final fields read on each get call, so each call produces a new view model.
 */
package com.selnozo.companion.shopping.referral.register.viewmodel;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;
import com.selnozo.companion.shoppingKit.data.repository.ReferralRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReferralRegisterViewModel_Factory implements Factory<ReferralRegisterViewModel> {
  private final Provider<ReferralRepository> repositoryProvider;

  private final Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public ReferralRegisterViewModel_Factory(Provider<ReferralRepository> repositoryProvider, Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public ReferralRegisterViewModel get() {
    ReferralRegisterViewModel instance = newInstance(repositoryProvider.get(), remoteConfigManagerProvider.get());
    // Applied after the constructor returns, so the view model cannot use this error manager
    // during construction.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static ReferralRegisterViewModel_Factory create(Provider<ReferralRepository> repositoryProvider, Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new ReferralRegisterViewModel_Factory(repositoryProvider, remoteConfigManagerProvider, errorManagerProvider);
  }

  /**
   * Skips the error manager step, so an instance made here has not had that value set by this
   * factory.
   */
  public static ReferralRegisterViewModel newInstance(ReferralRepository repository,
      IRemoteConfigManager remoteConfigManager) {
    return new ReferralRegisterViewModel(repository, remoteConfigManager);
  }
}

/*
 * Builds ReferralOTPViewModel instances for dependency injection. get reads a repository, a remote
 * config manager and a build config manager from their providers and constructs the view model
 * through newInstance. It then passes the error manager to the base class setter and returns the
 * result. The providers are kept in final fields and read again on every get call, so every call
 * constructs a new view model from the values the providers return at that time.
 */
package com.selnozo.companion.shopping.referral.register.viewmodel;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.BuildConfigManager;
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
public final class ReferralOTPViewModel_Factory implements Factory<ReferralOTPViewModel> {
  private final Provider<ReferralRepository> repositoryProvider;

  private final Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<BuildConfigManager> buildConfigManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public ReferralOTPViewModel_Factory(Provider<ReferralRepository> repositoryProvider, Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.buildConfigManagerProvider = buildConfigManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public ReferralOTPViewModel get() {
    ReferralOTPViewModel instance = newInstance(repositoryProvider.get(), remoteConfigManagerProvider.get(), buildConfigManagerProvider.get());
    // Runs only after the constructor has returned, so constructor code in the view model cannot
    // depend on the error manager supplied here. The order cannot be swapped, because the instance
    // must exist before anything can be set on it.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static ReferralOTPViewModel_Factory create(Provider<ReferralRepository> repositoryProvider, Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new ReferralOTPViewModel_Factory(repositoryProvider, remoteConfigManagerProvider, buildConfigManagerProvider, errorManagerProvider);
  }

  /**
   * Constructs the view model with no error manager applied, for callers that bypass the
   * providers.
   */
  public static ReferralOTPViewModel newInstance(ReferralRepository repository,
      IRemoteConfigManager remoteConfigManager, BuildConfigManager buildConfigManager) {
    return new ReferralOTPViewModel(repository, remoteConfigManager, buildConfigManager);
  }
}

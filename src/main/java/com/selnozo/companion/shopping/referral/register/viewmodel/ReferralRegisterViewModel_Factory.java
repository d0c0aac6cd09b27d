package com.selnozo.companion.shopping.referral.register.viewmodel;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;
import com.selnozo.companion.shoppingKit.data.repository.ReferralRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReferralRegisterViewModel_Factory implements Factory<ReferralRegisterViewModel> {
  private Provider<ReferralRepository> repositoryProvider;

  private Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  private Provider<IErrorManager> errorManagerProvider;

  @Override
  public ReferralRegisterViewModel get() {
    // Two constructor dependencies are read first. Each get() call builds a new view model rather
    // than reusing one.
    ReferralRegisterViewModel instance = newInstance(repositoryProvider.get(), remoteConfigManagerProvider.get());
    // The error manager is injected after construction, so the constructor cannot rely on it.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Static helper that builds the view model without member injection.
   */
  public static ReferralRegisterViewModel newInstance(ReferralRepository repository,
      IRemoteConfigManager remoteConfigManager) {
    return new ReferralRegisterViewModel(repository, remoteConfigManager);
  }
}

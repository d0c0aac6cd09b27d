/*
 * Builds a SotaLandingPageViewModel from the app shared preferences and the remote-config manager.
 * It then sets the inherited error manager through BaseViewModel's members injector.
 */
package com.selnozo.companion.sota.landingPage;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.base.storage.AppSharedPreference;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SotaLandingPageViewModel_Factory implements Factory<SotaLandingPageViewModel> {
  private final Provider<AppSharedPreference> preferenceProvider;

  private final Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public SotaLandingPageViewModel_Factory(Provider<AppSharedPreference> preferenceProvider, Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.preferenceProvider = preferenceProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public SotaLandingPageViewModel get() {
    // Providers are read in constructor-parameter order. The error manager is set after
    // construction, so the ViewModel constructor cannot use it.
    SotaLandingPageViewModel instance = newInstance(preferenceProvider.get(), remoteConfigManagerProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static SotaLandingPageViewModel_Factory create(Provider<AppSharedPreference> preferenceProvider, Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new SotaLandingPageViewModel_Factory(preferenceProvider, remoteConfigManagerProvider, errorManagerProvider);
  }

  /**
   * Constructs only, so the error manager stays unset on this path.
   */
  public static SotaLandingPageViewModel newInstance(AppSharedPreference preference,
      IRemoteConfigManager remoteConfigManager) {
    return new SotaLandingPageViewModel(preference, remoteConfigManager);
  }
}

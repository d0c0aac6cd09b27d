/*
 * Creates SplashViewModel instances from five providers. Four of them feed the constructor, and
 * the fifth, an IErrorManager, is assigned afterwards through BaseViewModel_MembersInjector.
 * create stores the providers unresolved, and each get call resolves all five and returns a new
 * view model.
 */
package com.selnozo.companion.splash;

import com.selnozo.companion.authenticationkit.data.repository.LoginRepository;
import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.base.storage.AppSharedPreference;
import com.selnozo.companion.core.managers.IAppStateManager;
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
public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<IAppStateManager> appStateManagerProvider;

  private final Provider<AppSharedPreference> appSharedPreferenceProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public SplashViewModel_Factory(Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<LoginRepository> loginRepositoryProvider, Provider<IAppStateManager> appStateManagerProvider, Provider<AppSharedPreference> appSharedPreferenceProvider, Provider<IErrorManager> errorManagerProvider) {
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.appStateManagerProvider = appStateManagerProvider;
    this.appSharedPreferenceProvider = appSharedPreferenceProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public SplashViewModel get() {
    // Providers are resolved in constructor order: remote config manager, login repository, app
    // state manager, then shared preferences.
    SplashViewModel instance = newInstance(remoteConfigManagerProvider.get(), loginRepositoryProvider.get(), appStateManagerProvider.get(), appSharedPreferenceProvider.get());
    // The error manager is injected after construction, so it is not yet set while the
    // SplashViewModel constructor runs and cannot be used there.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static SplashViewModel_Factory create(Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<LoginRepository> loginRepositoryProvider, Provider<IAppStateManager> appStateManagerProvider, Provider<AppSharedPreference> appSharedPreferenceProvider, Provider<IErrorManager> errorManagerProvider) {
    return new SplashViewModel_Factory(remoteConfigManagerProvider, loginRepositoryProvider, appStateManagerProvider, appSharedPreferenceProvider, errorManagerProvider);
  }

  /**
   * newInstance takes only the constructor arguments. A caller that uses it directly must assign
   * the error manager separately, as get does.
   */
  public static SplashViewModel newInstance(IRemoteConfigManager remoteConfigManager,
      LoginRepository loginRepository, IAppStateManager appStateManager,
      AppSharedPreference appSharedPreference) {
    return new SplashViewModel(remoteConfigManager, loginRepository, appStateManager, appSharedPreference);
  }
}

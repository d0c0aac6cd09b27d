/*
 * Builds a LoginViewModel from ten providers. Nine supply constructor arguments; the tenth, the
 * error manager, is set after construction through BaseViewModel_MembersInjector. The constructor
 * and create only store providers and resolve nothing, so dependencies are fetched each time get
 * runs. newInstance is the bare constructor path and leaves the error manager unset.
 */
package com.selnozo.companion.authentication.ui.login;

import com.selnozo.companion.authenticationkit.data.repository.LanguageRepository;
import com.selnozo.companion.authenticationkit.data.repository.LoginRepository;
import com.selnozo.companion.authenticationkit.data.repository.RegisterRepository;
import com.selnozo.companion.biometricskit.data.manager.IBiometricsManager;
import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.base.storage.AppSharedPreference;
import com.selnozo.companion.core.logger.firebase.FLog;
import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.core.managers.IAppStateManager;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.core.utils.localehelper.ILocaleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  /**
   * Providers are held rather than values, so nothing is resolved until get is called.
   */
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  private final Provider<RegisterRepository> registerRepositoryProvider;

  private final Provider<IBiometricsManager> biometricsManagerProvider;

  private final Provider<IAppStateManager> appStateManagerProvider;

  private final Provider<AppSharedPreference> sharedPreferenceProvider;

  private final Provider<ILocaleManager> localeManagerProvider;

  private final Provider<BuildConfigManager> buildConfigManagerProvider;

  private final Provider<FLog> logProvider;

  /**
   * Not a LoginViewModel constructor argument; get uses it only after the view model exists.
   */
  private final Provider<IErrorManager> errorManagerProvider;

  /**
   * Stores each provider unchanged with no null checks, so a null provider fails only when get
   * dereferences it.
   */
  public LoginViewModel_Factory(Provider<LoginRepository> loginRepositoryProvider, Provider<LanguageRepository> languageRepositoryProvider, Provider<RegisterRepository> registerRepositoryProvider, Provider<IBiometricsManager> biometricsManagerProvider, Provider<IAppStateManager> appStateManagerProvider, Provider<AppSharedPreference> sharedPreferenceProvider, Provider<ILocaleManager> localeManagerProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<FLog> logProvider, Provider<IErrorManager> errorManagerProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.registerRepositoryProvider = registerRepositoryProvider;
    this.biometricsManagerProvider = biometricsManagerProvider;
    this.appStateManagerProvider = appStateManagerProvider;
    this.sharedPreferenceProvider = sharedPreferenceProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.buildConfigManagerProvider = buildConfigManagerProvider;
    this.logProvider = logProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public LoginViewModel get() {
    // Reads every provider once per call, in constructor order. Example: two calls to get build
    // two distinct view models; whether they share a repository depends on that provider's scope.
    LoginViewModel instance = newInstance(loginRepositoryProvider.get(), languageRepositoryProvider.get(), registerRepositoryProvider.get(), biometricsManagerProvider.get(), appStateManagerProvider.get(), sharedPreferenceProvider.get(), localeManagerProvider.get(), buildConfigManagerProvider.get(), logProvider.get());
    // Runs after construction, so the error manager is not yet set while LoginViewModel's
    // constructor runs and is present only once get returns.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Returns a new factory on every call; nothing is cached here.
   */
  public static LoginViewModel_Factory create(Provider<LoginRepository> loginRepositoryProvider, Provider<LanguageRepository> languageRepositoryProvider, Provider<RegisterRepository> registerRepositoryProvider, Provider<IBiometricsManager> biometricsManagerProvider, Provider<IAppStateManager> appStateManagerProvider, Provider<AppSharedPreference> sharedPreferenceProvider, Provider<ILocaleManager> localeManagerProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<FLog> logProvider, Provider<IErrorManager> errorManagerProvider) {
    return new LoginViewModel_Factory(loginRepositoryProvider, languageRepositoryProvider, registerRepositoryProvider, biometricsManagerProvider, appStateManagerProvider, sharedPreferenceProvider, localeManagerProvider, buildConfigManagerProvider, logProvider, errorManagerProvider);
  }

  /**
   * Uses only the values passed in, so unlike get it never sets the error manager.
   */
  public static LoginViewModel newInstance(LoginRepository loginRepository,
      LanguageRepository languageRepository, RegisterRepository registerRepository,
      IBiometricsManager biometricsManager, IAppStateManager appStateManager,
      AppSharedPreference sharedPreference, ILocaleManager localeManager,
      BuildConfigManager buildConfigManager, FLog log) {
    return new LoginViewModel(loginRepository, languageRepository, registerRepository, biometricsManager, appStateManager, sharedPreference, localeManager, buildConfigManager, log);
  }
}

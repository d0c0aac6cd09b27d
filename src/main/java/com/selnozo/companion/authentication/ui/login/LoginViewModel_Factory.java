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
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private Provider<LoginRepository> loginRepositoryProvider;

  private Provider<LanguageRepository> languageRepositoryProvider;

  private Provider<RegisterRepository> registerRepositoryProvider;

  private Provider<IBiometricsManager> biometricsManagerProvider;

  private Provider<IAppStateManager> appStateManagerProvider;

  private Provider<AppSharedPreference> sharedPreferenceProvider;

  private Provider<ILocaleManager> localeManagerProvider;

  private Provider<BuildConfigManager> buildConfigManagerProvider;

  private Provider<FLog> logProvider;

  /**
   * This is a raw type; its result is cast to IErrorManager where it is used.
   */
  @SuppressWarnings("rawtypes")
  private Provider errorManagerProvider;

  @Override
  public LoginViewModel get() {
    // Each provider is asked once per call, so every view model gets whatever instance its
    // provider hands out at that moment.
    LoginViewModel instance = newInstance(loginRepositoryProvider.get(), languageRepositoryProvider.get(), registerRepositoryProvider.get(), biometricsManagerProvider.get(), appStateManagerProvider.get(), sharedPreferenceProvider.get(), localeManagerProvider.get(), buildConfigManagerProvider.get(), logProvider.get());
    // This runs only after the constructor returns, so LoginViewModel's constructor and
    // initializers cannot rely on the error manager.
    BaseViewModel_MembersInjector.injectErrorManager(instance, (IErrorManager) errorManagerProvider.get());
    return instance;
  }

  /**
   * Direct callers get an instance without the error manager and must set it themselves.
   */
  public static LoginViewModel newInstance(LoginRepository loginRepository,
      LanguageRepository languageRepository, RegisterRepository registerRepository,
      IBiometricsManager biometricsManager, IAppStateManager appStateManager,
      AppSharedPreference sharedPreference, ILocaleManager localeManager,
      BuildConfigManager buildConfigManager, FLog log) {
    return new LoginViewModel(loginRepository, languageRepository, registerRepository, biometricsManager, appStateManager, sharedPreference, localeManager, buildConfigManager, log);
  }
}

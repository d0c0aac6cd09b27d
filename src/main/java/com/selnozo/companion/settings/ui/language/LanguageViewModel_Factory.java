/*
 * Dagger factory that builds a LanguageViewModel from five providers. Four values go to the
 * constructor, and the error manager is set afterwards through the base view model's member
 * injector. Each get asks every provider again, so whether dependencies are shared depends on how
 * those providers are scoped. create wraps the providers in a factory; newInstance builds an
 * instance with no member injection.
 */
package com.selnozo.companion.settings.ui.language;

import com.selnozo.companion.authenticationkit.data.repository.LanguageRepository;
import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.base.storage.AppSharedPreference;
import com.selnozo.companion.core.managers.IConfigurationManager;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LanguageViewModel_Factory implements Factory<LanguageViewModel> {
  private final Provider<AppSharedPreference> preferenceProvider;

  private final Provider<LanguageRepository> repositoryProvider;

  private final Provider<IConfigurationManager> configurationManagerProvider;

  private final Provider<ILocaleManager> localeManagerProvider;

  // Only read after newInstance returns, so the error manager is set once the LanguageViewModel
  // constructor has finished.
  private final Provider<IErrorManager> errorManagerProvider;

  public LanguageViewModel_Factory(Provider<AppSharedPreference> preferenceProvider, Provider<LanguageRepository> repositoryProvider, Provider<IConfigurationManager> configurationManagerProvider, Provider<ILocaleManager> localeManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.preferenceProvider = preferenceProvider;
    this.repositoryProvider = repositoryProvider;
    this.configurationManagerProvider = configurationManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public LanguageViewModel get() {
    // Arguments are evaluated left to right, so the providers are called in the order preference,
    // repository, configuration manager, locale manager.
    LanguageViewModel instance = newInstance(preferenceProvider.get(), repositoryProvider.get(), configurationManagerProvider.get(), localeManagerProvider.get());
    // Runs after construction; without it the returned instance would have no error manager from
    // this factory.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static LanguageViewModel_Factory create(Provider<AppSharedPreference> preferenceProvider, Provider<LanguageRepository> repositoryProvider, Provider<IConfigurationManager> configurationManagerProvider, Provider<ILocaleManager> localeManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    // Builds a new factory on every call; nothing is cached.
    return new LanguageViewModel_Factory(preferenceProvider, repositoryProvider, configurationManagerProvider, localeManagerProvider, errorManagerProvider);
  }

  // Only constructs the view model, so an instance made here has had no error manager injected by
  // this class.
  public static LanguageViewModel newInstance(AppSharedPreference preference,
      LanguageRepository repository, IConfigurationManager configurationManager,
      ILocaleManager localeManager) {
    return new LanguageViewModel(preference, repository, configurationManager, localeManager);
  }
}

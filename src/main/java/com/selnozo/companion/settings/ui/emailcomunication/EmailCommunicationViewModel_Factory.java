/*
 * Builds EmailCommunicationViewModel instances for dependency injection. The constructor stores
 * four providers. Each get() call resolves a settings repository, a preference store and a
 * remote-config manager and passes them through newInstance into the constructor. It then sets the
 * error manager on the new object through BaseViewModel_MembersInjector. newInstance always calls
 * new, so every get() yields a separate view model; whether its dependencies are shared depends on
 * the providers. create() is a static shortcut for the constructor.
 */
package com.selnozo.companion.settings.ui.emailcomunication;

import com.selnozo.companion.authenticationkit.data.repository.SettingRepository;
import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.base.storage.AppSharedPreference;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class EmailCommunicationViewModel_Factory implements Factory<EmailCommunicationViewModel> {
  /**
   * Providers are kept instead of resolved values, so each get() call performs a fresh lookup.
   */
  private final Provider<SettingRepository> repositoryProvider;

  private final Provider<AppSharedPreference> preferenceProvider;

  private final Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public EmailCommunicationViewModel_Factory(Provider<SettingRepository> repositoryProvider, Provider<AppSharedPreference> preferenceProvider, Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferenceProvider = preferenceProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public EmailCommunicationViewModel get() {
    // The order of arguments must match the view model's constructor: repository, then
    // preferences, then remote config.
    EmailCommunicationViewModel instance = newInstance(repositoryProvider.get(), preferenceProvider.get(), remoteConfigManagerProvider.get());
    // Member injection has to come after construction; without it, the returned model never
    // receives an error manager from this factory.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static EmailCommunicationViewModel_Factory create(Provider<SettingRepository> repositoryProvider, Provider<AppSharedPreference> preferenceProvider, Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new EmailCommunicationViewModel_Factory(repositoryProvider, preferenceProvider, remoteConfigManagerProvider, errorManagerProvider);
  }

  /**
   * Builds the view model from values that are already resolved. The error manager is not set
   * here, so a direct caller must supply it afterwards.
   */
  public static EmailCommunicationViewModel newInstance(SettingRepository repository,
      AppSharedPreference preference, IRemoteConfigManager remoteConfigManager) {
    return new EmailCommunicationViewModel(repository, preference, remoteConfigManager);
  }
}

/*
 * Builds GetConsentStatusUseCase instances for Dagger from providers of a coroutine dispatcher,
 * the setting repository and the remote config manager. get resolves each provider on every call
 * and passes the results to newInstance, which calls the constructor. create only wraps the three
 * providers.
 */
package com.selnozo.companion.feature.home.domain.usecase;

import com.selnozo.companion.authenticationkit.data.repository.SettingRepository;
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetConsentStatusUseCase_Factory implements Factory<GetConsentStatusUseCase> {
  /**
   * The providers are final and assigned once in the constructor, so one factory always draws from
   * the same three sources.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<SettingRepository> settingRepositoryProvider;

  private final Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  public GetConsentStatusUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider, Provider<SettingRepository> settingRepositoryProvider, Provider<IRemoteConfigManager> remoteConfigManagerProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.settingRepositoryProvider = settingRepositoryProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  @Override
  public GetConsentStatusUseCase get() {
    // The order is dispatcher, setting repository, then remote config manager, matching the
    // constructor's parameters.
    return newInstance(dispatcherProvider.get(), settingRepositoryProvider.get(), remoteConfigManagerProvider.get());
  }

  public static GetConsentStatusUseCase_Factory create(Provider<CoroutineDispatcher> dispatcherProvider, Provider<SettingRepository> settingRepositoryProvider, Provider<IRemoteConfigManager> remoteConfigManagerProvider) {
    return new GetConsentStatusUseCase_Factory(dispatcherProvider, settingRepositoryProvider, remoteConfigManagerProvider);
  }

  public static GetConsentStatusUseCase newInstance(CoroutineDispatcher dispatcher,
      SettingRepository settingRepository, IRemoteConfigManager remoteConfigManager) {
    // No null checks are made, so the values the caller passes reach the constructor unchanged.
    return new GetConsentStatusUseCase(dispatcher, settingRepository, remoteConfigManager);
  }
}

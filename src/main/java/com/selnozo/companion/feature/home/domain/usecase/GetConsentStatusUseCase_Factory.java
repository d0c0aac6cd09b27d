package com.selnozo.companion.feature.home.domain.usecase;

import com.selnozo.companion.authenticationkit.data.repository.SettingRepository;
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetConsentStatusUseCase_Factory implements Factory<GetConsentStatusUseCase> {
  private Provider<CoroutineDispatcher> dispatcherProvider;

  private Provider<SettingRepository> settingRepositoryProvider;

  private Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  @Override
  public GetConsentStatusUseCase get() {
    // The three providers are queried anew on every call.
    return newInstance(dispatcherProvider.get(), settingRepositoryProvider.get(), remoteConfigManagerProvider.get());
  }

  /**
   * The argument order matches the constructor: dispatcher, setting repository, then remote config
   * manager.
   */
  public static GetConsentStatusUseCase newInstance(CoroutineDispatcher dispatcher,
      SettingRepository settingRepository, IRemoteConfigManager remoteConfigManager) {
    return new GetConsentStatusUseCase(dispatcher, settingRepository, remoteConfigManager);
  }
}

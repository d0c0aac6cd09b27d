/*
 * Builds SettingRepositoryProvider objects for Dagger from five providers covering the setting and
 * Auth0 APIs, network config, shared preferences and build config. The constructor and create()
 * only store the providers; get() resolves all five and calls the constructor through newInstance.
 */
package com.selnozo.companion.authenticationkit.data.repository;

import com.selnozo.companion.authenticationkit.domain.api.Auth0Api;
import com.selnozo.companion.authenticationkit.domain.api.SettingApi;
import com.selnozo.companion.core.base.storage.AppSharedPreference;
import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.corenetwork.config.INetworkConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The scope annotation records javax.inject.Singleton only as metadata. get() below still
 * constructs a new object on every call, so keeping one shared instance is up to whatever holds
 * this factory.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingRepositoryProvider_Factory implements Factory<SettingRepositoryProvider> {
  private final Provider<SettingApi> settingApiProvider;

  private final Provider<Auth0Api> auth0ApiProvider;

  private final Provider<INetworkConfig> networkConfigProvider;

  private final Provider<AppSharedPreference> preferenceProvider;

  private final Provider<BuildConfigManager> buildConfigManagerProvider;

  // Parameter order here differs from LoginRepositoryProvider_Factory: the APIs come first and
  // preferences near the end. Keep it matching newInstance and the SettingRepositoryProvider
  // constructor.
  public SettingRepositoryProvider_Factory(Provider<SettingApi> settingApiProvider, Provider<Auth0Api> auth0ApiProvider, Provider<INetworkConfig> networkConfigProvider, Provider<AppSharedPreference> preferenceProvider, Provider<BuildConfigManager> buildConfigManagerProvider) {
    this.settingApiProvider = settingApiProvider;
    this.auth0ApiProvider = auth0ApiProvider;
    this.networkConfigProvider = networkConfigProvider;
    this.preferenceProvider = preferenceProvider;
    this.buildConfigManagerProvider = buildConfigManagerProvider;
  }

  public static SettingRepositoryProvider_Factory create(Provider<SettingApi> settingApiProvider, Provider<Auth0Api> auth0ApiProvider, Provider<INetworkConfig> networkConfigProvider, Provider<AppSharedPreference> preferenceProvider, Provider<BuildConfigManager> buildConfigManagerProvider) {
    return new SettingRepositoryProvider_Factory(settingApiProvider, auth0ApiProvider, networkConfigProvider, preferenceProvider, buildConfigManagerProvider);
  }

  public static SettingRepositoryProvider newInstance(SettingApi settingApi, Auth0Api auth0Api,
      INetworkConfig networkConfig, AppSharedPreference preference,
      BuildConfigManager buildConfigManager) {
    return new SettingRepositoryProvider(settingApi, auth0Api, networkConfig, preference, buildConfigManager);
  }

  @Override
  public SettingRepositoryProvider get() {
    // Resolves settingApi first and buildConfigManager last, with one fresh provider call per
    // dependency each time.
    return newInstance(settingApiProvider.get(), auth0ApiProvider.get(), networkConfigProvider.get(), preferenceProvider.get(), buildConfigManagerProvider.get());
  }
}

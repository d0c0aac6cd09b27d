package com.selnozo.companion.authenticationkit.data.repository;

import com.selnozo.companion.authenticationkit.data.manager.UserManager;
import com.selnozo.companion.authenticationkit.domain.api.Auth0Api;
import com.selnozo.companion.authenticationkit.domain.api.CustomerSupportInfoApi;
import com.selnozo.companion.authenticationkit.domain.api.LoginApi;
import com.selnozo.companion.core.base.storage.AppSharedPreference;
import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.core.managers.ISessionManager;
import com.selnozo.companion.corenetwork.config.INetworkConfig;
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;
import com.selnozo.companion.vehiclekit.data.repository.VehicleRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Produces a fresh LoginRepositoryProvider on each get(); no instance is kept between calls.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginRepositoryProvider_Factory implements Factory<LoginRepositoryProvider> {
  private Provider<AppSharedPreference> preferenceProvider;

  private Provider<VehicleRepository> vehicleRepositoryProvider;

  private Provider<ISessionManager> sessionManagerProvider;

  private Provider<UserManager> userManagerProvider;

  private Provider<INetworkConfig> networkConfigProvider;

  private Provider<Auth0Api> auth0ApiProvider;

  private Provider<LoginApi> loginApiProvider;

  private Provider<BuildConfigManager> buildConfigManagerProvider;

  private Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  private Provider<CustomerSupportInfoApi> customerSupportInfoApiProvider;

  // Argument order must match the LoginRepositoryProvider constructor. All ten types differ, so a
  // mismatch is a compile error rather than a silent swap.
  public static LoginRepositoryProvider newInstance(AppSharedPreference preference,
      VehicleRepository vehicleRepository, ISessionManager sessionManager,
      UserManager userManager, INetworkConfig networkConfig, Auth0Api auth0Api,
      LoginApi loginApi, BuildConfigManager buildConfigManager,
      IRemoteConfigManager remoteConfigManager, CustomerSupportInfoApi customerSupportInfoApi) {
    return new LoginRepositoryProvider(preference, vehicleRepository, sessionManager, userManager, networkConfig, auth0Api, loginApi, buildConfigManager, remoteConfigManager, customerSupportInfoApi);
  }

  @Override
  public LoginRepositoryProvider get() {
    // Java evaluates arguments left to right, so the ten providers are asked in this order, and
    // any that builds its value lazily does so here, once per get().
    return newInstance(preferenceProvider.get(), vehicleRepositoryProvider.get(), sessionManagerProvider.get(), userManagerProvider.get(), networkConfigProvider.get(), auth0ApiProvider.get(), loginApiProvider.get(), buildConfigManagerProvider.get(), remoteConfigManagerProvider.get(), customerSupportInfoApiProvider.get());
  }
}

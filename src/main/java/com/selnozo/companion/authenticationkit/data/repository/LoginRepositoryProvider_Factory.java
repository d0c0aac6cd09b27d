/*
 * Supplies LoginRepositoryProvider instances to Dagger through one Provider for each of its ten
 * constructor dependencies, which span preferences, session and user managers, network and remote
 * config, vehicle data and several APIs. The constructor and create() only store the providers;
 * get() resolves all ten and hands them to newInstance, which calls the constructor directly.
 * Nothing is cached here, so every get() yields a new LoginRepositoryProvider.
 */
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
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginRepositoryProvider_Factory implements Factory<LoginRepositoryProvider> {
  // Field order mirrors the constructor parameters, and get() reads the providers in this same
  // order.
  private final Provider<AppSharedPreference> preferenceProvider;

  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<ISessionManager> sessionManagerProvider;

  // Requests the concrete UserManager class, unlike sessionManagerProvider, which requests the
  // ISessionManager interface; the graph must be able to supply that exact class.
  private final Provider<UserManager> userManagerProvider;

  private final Provider<INetworkConfig> networkConfigProvider;

  private final Provider<Auth0Api> auth0ApiProvider;

  private final Provider<LoginApi> loginApiProvider;

  private final Provider<BuildConfigManager> buildConfigManagerProvider;

  private final Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<CustomerSupportInfoApi> customerSupportInfoApiProvider;

  // Stores each provider without calling it, so building the factory never creates any dependency;
  // a null provider would only surface as a NullPointerException at the first get().
  public LoginRepositoryProvider_Factory(Provider<AppSharedPreference> preferenceProvider, Provider<VehicleRepository> vehicleRepositoryProvider, Provider<ISessionManager> sessionManagerProvider, Provider<UserManager> userManagerProvider, Provider<INetworkConfig> networkConfigProvider, Provider<Auth0Api> auth0ApiProvider, Provider<LoginApi> loginApiProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<CustomerSupportInfoApi> customerSupportInfoApiProvider) {
    this.preferenceProvider = preferenceProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.networkConfigProvider = networkConfigProvider;
    this.auth0ApiProvider = auth0ApiProvider;
    this.loginApiProvider = loginApiProvider;
    this.buildConfigManagerProvider = buildConfigManagerProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.customerSupportInfoApiProvider = customerSupportInfoApiProvider;
  }

  // Does nothing beyond the constructor and takes the providers in the identical order.
  public static LoginRepositoryProvider_Factory create(Provider<AppSharedPreference> preferenceProvider, Provider<VehicleRepository> vehicleRepositoryProvider, Provider<ISessionManager> sessionManagerProvider, Provider<UserManager> userManagerProvider, Provider<INetworkConfig> networkConfigProvider, Provider<Auth0Api> auth0ApiProvider, Provider<LoginApi> loginApiProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<CustomerSupportInfoApi> customerSupportInfoApiProvider) {
    return new LoginRepositoryProvider_Factory(preferenceProvider, vehicleRepositoryProvider, sessionManagerProvider, userManagerProvider, networkConfigProvider, auth0ApiProvider, loginApiProvider, buildConfigManagerProvider, remoteConfigManagerProvider, customerSupportInfoApiProvider);
  }

  // Argument order must match the LoginRepositoryProvider constructor. All ten types differ, so a
  // mismatch is a compile error rather than a silent swap.
  public static LoginRepositoryProvider newInstance(AppSharedPreference preference,
      VehicleRepository vehicleRepository, ISessionManager sessionManager,
      UserManager userManager, INetworkConfig networkConfig, Auth0Api auth0Api,
      LoginApi loginApi, BuildConfigManager buildConfigManager,
      IRemoteConfigManager remoteConfigManager, CustomerSupportInfoApi customerSupportInfoApi) {
    // Callers that already hold all ten objects can use this directly, with no provider involved.
    return new LoginRepositoryProvider(preference, vehicleRepository, sessionManager, userManager, networkConfig, auth0Api, loginApi, buildConfigManager, remoteConfigManager, customerSupportInfoApi);
  }

  @Override
  public LoginRepositoryProvider get() {
    // Java evaluates arguments left to right, so the ten providers are asked in this order, and
    // any that builds its value lazily does so here, once per get().
    return newInstance(preferenceProvider.get(), vehicleRepositoryProvider.get(), sessionManagerProvider.get(), userManagerProvider.get(), networkConfigProvider.get(), auth0ApiProvider.get(), loginApiProvider.get(), buildConfigManagerProvider.get(), remoteConfigManagerProvider.get(), customerSupportInfoApiProvider.get());
  }
}

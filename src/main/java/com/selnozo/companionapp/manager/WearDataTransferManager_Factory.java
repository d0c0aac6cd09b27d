/*
 * Dagger factory that builds WearDataTransferManager from ten dependencies, among them an Android
 * Context, vehicle, session, user and configuration managers, a remote-config manager, a
 * RemoteControlDao, shared preferences, a build-config manager and a Kotlin CoroutineDispatcher.
 * The constructor stores one provider per dependency. get() resolves all ten in constructor order
 * and hands them to newInstance, which calls the WearDataTransferManager constructor. Each get()
 * call yields a new manager.
 */
package com.selnozo.companionapp.manager;

import android.content.Context;

import com.selnozo.companion.authenticationkit.data.manager.IUserManager;
import com.selnozo.companion.core.base.storage.AppSharedPreference;
import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.core.managers.IConfigurationManager;
import com.selnozo.companion.core.managers.ISessionManager;
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;
import com.selnozo.companion.remotecontrolskit.persitent.dao.RemoteControlDao;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class WearDataTransferManager_Factory implements Factory<WearDataTransferManager> {
  /**
   * The providers are kept unresolved so that creating the factory does no work and each get()
   * fetches current values.
   */
  private final Provider<Context> contextProvider;

  private final Provider<IVehicleManager> vehicleManagerProvider;

  private final Provider<ISessionManager> sessionManagerProvider;

  private final Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<IConfigurationManager> configurationManagerProvider;

  private final Provider<IUserManager> userManagerProvider;

  private final Provider<RemoteControlDao> remoteControlDaoProvider;

  private final Provider<AppSharedPreference> appSharedPreferenceProvider;

  private final Provider<BuildConfigManager> buildConfigManagerProvider;

  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  /**
   * Only stores the ten providers; their order matches newInstance and the manager's constructor,
   * so adding or reordering a constructor parameter means changing all three places together.
   */
  public WearDataTransferManager_Factory(Provider<Context> contextProvider,
      Provider<IVehicleManager> vehicleManagerProvider,
      Provider<ISessionManager> sessionManagerProvider,
      Provider<IRemoteConfigManager> remoteConfigManagerProvider,
      Provider<IConfigurationManager> configurationManagerProvider,
      Provider<IUserManager> userManagerProvider,
      Provider<RemoteControlDao> remoteControlDaoProvider,
      Provider<AppSharedPreference> appSharedPreferenceProvider,
      Provider<BuildConfigManager> buildConfigManagerProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.contextProvider = contextProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.configurationManagerProvider = configurationManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.remoteControlDaoProvider = remoteControlDaoProvider;
    this.appSharedPreferenceProvider = appSharedPreferenceProvider;
    this.buildConfigManagerProvider = buildConfigManagerProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  /**
   * Calls the ten providers one after another, context first and dispatcher last, and passes the
   * results by position. Two neighbouring parameters of the same interface type would be swapped
   * silently if their order drifted, so the order here matters.
   */
  @Override
  public WearDataTransferManager get() {
    return newInstance(contextProvider.get(), vehicleManagerProvider.get(), sessionManagerProvider.get(), remoteConfigManagerProvider.get(), configurationManagerProvider.get(), userManagerProvider.get(), remoteControlDaoProvider.get(), appSharedPreferenceProvider.get(), buildConfigManagerProvider.get(), coroutineDispatcherProvider.get());
  }

  public static WearDataTransferManager_Factory create(Provider<Context> contextProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<ISessionManager> sessionManagerProvider, Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<IConfigurationManager> configurationManagerProvider, Provider<IUserManager> userManagerProvider, Provider<RemoteControlDao> remoteControlDaoProvider, Provider<AppSharedPreference> appSharedPreferenceProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new WearDataTransferManager_Factory(contextProvider, vehicleManagerProvider, sessionManagerProvider, remoteConfigManagerProvider, configurationManagerProvider, userManagerProvider, remoteControlDaoProvider, appSharedPreferenceProvider, buildConfigManagerProvider, coroutineDispatcherProvider);
  }

  /**
   * Static entry point that builds the manager from values already in hand, with no providers
   * involved; it passes every argument unchanged and adds no checks of its own.
   */
  public static WearDataTransferManager newInstance(Context context,
      IVehicleManager vehicleManager, ISessionManager sessionManager,
      IRemoteConfigManager remoteConfigManager, IConfigurationManager configurationManager,
      IUserManager userManager, RemoteControlDao remoteControlDao,
      AppSharedPreference appSharedPreference, BuildConfigManager buildConfigManager,
      CoroutineDispatcher coroutineDispatcher) {
    return new WearDataTransferManager(context, vehicleManager, sessionManager, remoteConfigManager, configurationManager, userManager, remoteControlDao, appSharedPreference, buildConfigManager, coroutineDispatcher);
  }
}

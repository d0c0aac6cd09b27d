/*
 * Builds ShadowActivity instances: the constructor stores one provider per dependency, and get
 * creates a bare activity through newInstance and then fills its inherited fields via
 * HiltActivity_MembersInjector. Preference, navigator and logger are fetched from their providers
 * right away. The notification, in-app update, session, app-state and remote-config managers are
 * wrapped in DoubleCheck.lazy, so each is resolved only on first use and then reused. The static
 * create method wires the factory, and newInstance allows construction without injection.
 */
package com.selnozo.companion.core.utils.permission;

import com.selnozo.companion.core.base.activity.HiltActivity_MembersInjector;
import com.selnozo.companion.core.base.navigation.INavigator;
import com.selnozo.companion.core.base.storage.AppSharedPreference;
import com.selnozo.companion.core.logger.firebase.FLog;
import com.selnozo.companion.core.managers.IAppStateManager;
import com.selnozo.companion.core.managers.IAppUpdateManager;
import com.selnozo.companion.core.managers.INotificationDisplayManager;
import com.selnozo.companion.core.managers.ISessionManager;
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ShadowActivity_Factory implements Factory<ShadowActivity> {
  /**
   * Providers are held unresolved; building the factory only stores references, and nothing is
   * fetched until get runs.
   */
  private final Provider<AppSharedPreference> appSharedPreferenceProvider;

  private final Provider<INavigator> navigatorProvider;

  private final Provider<FLog> loggerProvider;

  private final Provider<INotificationDisplayManager> notificationDisplayManagerProvider;

  private final Provider<IAppUpdateManager> inAppUpdateProvider;

  private final Provider<ISessionManager> sessionManagerProvider;

  private final Provider<IAppStateManager> appStateManagerProvider;

  private final Provider<IRemoteConfigManager> remoteConfigProvider;

  public ShadowActivity_Factory(Provider<AppSharedPreference> appSharedPreferenceProvider, Provider<INavigator> navigatorProvider, Provider<FLog> loggerProvider, Provider<INotificationDisplayManager> notificationDisplayManagerProvider, Provider<IAppUpdateManager> inAppUpdateProvider, Provider<ISessionManager> sessionManagerProvider, Provider<IAppStateManager> appStateManagerProvider, Provider<IRemoteConfigManager> remoteConfigProvider) {
    this.appSharedPreferenceProvider = appSharedPreferenceProvider;
    this.navigatorProvider = navigatorProvider;
    this.loggerProvider = loggerProvider;
    this.notificationDisplayManagerProvider = notificationDisplayManagerProvider;
    this.inAppUpdateProvider = inAppUpdateProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.appStateManagerProvider = appStateManagerProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public ShadowActivity get() {
    // Fields are assigned only after construction, so the ShadowActivity constructor cannot rely
    // on any of them.
    ShadowActivity instance = newInstance();
    // Eager dependencies: each get call on the factory calls these providers once and stores the
    // returned values directly on the new instance.
    HiltActivity_MembersInjector.injectPreference(instance, appSharedPreferenceProvider.get());
    HiltActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    HiltActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    // DoubleCheck.lazy defers the provider call until the first Lazy.get and caches that result,
    // so an activity that never touches this manager never creates it.
    HiltActivity_MembersInjector.injectNotificationDisplayManager(instance, DoubleCheck.lazy(notificationDisplayManagerProvider));
    HiltActivity_MembersInjector.injectInAppUpdate(instance, DoubleCheck.lazy(inAppUpdateProvider));
    HiltActivity_MembersInjector.injectSessionManager(instance, DoubleCheck.lazy(sessionManagerProvider));
    HiltActivity_MembersInjector.injectAppStateManager(instance, DoubleCheck.lazy(appStateManagerProvider));
    HiltActivity_MembersInjector.injectRemoteConfig(instance, DoubleCheck.lazy(remoteConfigProvider));
    return instance;
  }

  /**
   * Static entry point that only forwards to the constructor; every call yields a new factory.
   */
  public static ShadowActivity_Factory create(Provider<AppSharedPreference> appSharedPreferenceProvider, Provider<INavigator> navigatorProvider, Provider<FLog> loggerProvider, Provider<INotificationDisplayManager> notificationDisplayManagerProvider, Provider<IAppUpdateManager> inAppUpdateProvider, Provider<ISessionManager> sessionManagerProvider, Provider<IAppStateManager> appStateManagerProvider, Provider<IRemoteConfigManager> remoteConfigProvider) {
    return new ShadowActivity_Factory(appSharedPreferenceProvider, navigatorProvider, loggerProvider, notificationDisplayManagerProvider, inAppUpdateProvider, sessionManagerProvider, appStateManagerProvider, remoteConfigProvider);
  }

  /**
   * Plain construction with no fields filled; callers must inject members themselves, as get does.
   */
  public static ShadowActivity newInstance() {
    return new ShadowActivity();
  }
}

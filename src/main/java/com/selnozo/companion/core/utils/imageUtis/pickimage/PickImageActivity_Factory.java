/*
 * Creates PickImageActivity objects for Dagger by calling the no-argument constructor and then
 * setting eight fields through HiltActivity_MembersInjector. One provider is held per dependency.
 * get() resolves the preference, navigator and logger providers at once. The notification display,
 * in-app update, session, app state and remote config dependencies are passed as DoubleCheck
 * lazies that resolve only on first use. Each get() call returns a new activity.
 */
package com.selnozo.companion.core.utils.imageUtis.pickimage;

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

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PickImageActivity_Factory implements Factory<PickImageActivity> {
  /**
   * Providers are kept rather than values, so each get() call draws whatever instance the
   * component supplies at that time.
   */
  private final Provider<AppSharedPreference> appSharedPreferenceProvider;

  private final Provider<INavigator> navigatorProvider;

  private final Provider<FLog> flogProvider;

  private final Provider<INotificationDisplayManager> notificationDisplayManagerProvider;

  private final Provider<IAppUpdateManager> inAppUpdateProvider;

  private final Provider<ISessionManager> sessionManagerProvider;

  private final Provider<IAppStateManager> appStateManagerProvider;

  private final Provider<IRemoteConfigManager> remoteConfigProvider;

  /**
   * Stores the eight providers in constructor order; nothing is resolved until get().
   */
  public PickImageActivity_Factory(Provider<AppSharedPreference> appSharedPreferenceProvider, Provider<INavigator> navigatorProvider, Provider<FLog> flogProvider, Provider<INotificationDisplayManager> notificationDisplayManagerProvider, Provider<IAppUpdateManager> inAppUpdateProvider, Provider<ISessionManager> sessionManagerProvider, Provider<IAppStateManager> appStateManagerProvider, Provider<IRemoteConfigManager> remoteConfigProvider) {
    this.appSharedPreferenceProvider = appSharedPreferenceProvider;
    this.navigatorProvider = navigatorProvider;
    this.flogProvider = flogProvider;
    this.notificationDisplayManagerProvider = notificationDisplayManagerProvider;
    this.inAppUpdateProvider = inAppUpdateProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.appStateManagerProvider = appStateManagerProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public PickImageActivity get() {
    // The activity is built with nothing set, and all eight injections follow on that instance.
    PickImageActivity instance = newInstance();
    // These three are eager: each provider is called once per get().
    HiltActivity_MembersInjector.injectPreference(instance, appSharedPreferenceProvider.get());
    HiltActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    HiltActivity_MembersInjector.injectLogger(instance, flogProvider.get());
    // DoubleCheck.lazy wraps each remaining provider, so the dependency is fetched on the first
    // get() of that Lazy and then reused by it; a manager the activity never touches is never
    // created.
    HiltActivity_MembersInjector.injectNotificationDisplayManager(instance, DoubleCheck.lazy(notificationDisplayManagerProvider));
    HiltActivity_MembersInjector.injectInAppUpdate(instance, DoubleCheck.lazy(inAppUpdateProvider));
    HiltActivity_MembersInjector.injectSessionManager(instance, DoubleCheck.lazy(sessionManagerProvider));
    HiltActivity_MembersInjector.injectAppStateManager(instance, DoubleCheck.lazy(appStateManagerProvider));
    HiltActivity_MembersInjector.injectRemoteConfig(instance, DoubleCheck.lazy(remoteConfigProvider));
    return instance;
  }

  /**
   * Static builder that takes the providers in the same order as the constructor.
   */
  public static PickImageActivity_Factory create(Provider<AppSharedPreference> appSharedPreferenceProvider, Provider<INavigator> navigatorProvider, Provider<FLog> flogProvider, Provider<INotificationDisplayManager> notificationDisplayManagerProvider, Provider<IAppUpdateManager> inAppUpdateProvider, Provider<ISessionManager> sessionManagerProvider, Provider<IAppStateManager> appStateManagerProvider, Provider<IRemoteConfigManager> remoteConfigProvider) {
    return new PickImageActivity_Factory(appSharedPreferenceProvider, navigatorProvider, flogProvider, notificationDisplayManagerProvider, inAppUpdateProvider, sessionManagerProvider, appStateManagerProvider, remoteConfigProvider);
  }

  /**
   * Plain construction with no injection; get() layers the field setters on top of it.
   */
  public static PickImageActivity newInstance() {
    return new PickImageActivity();
  }
}

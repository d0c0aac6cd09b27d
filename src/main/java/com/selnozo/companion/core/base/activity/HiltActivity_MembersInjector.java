/*
 * Copies eight dependencies from Dagger providers into the matching fields of a HiltActivity.
 * injectMembers reads every provider once, in a fixed order. The navigator, logger and preference
 * values are fetched right away. The other five providers are wrapped with DoubleCheck.lazy, so
 * the activity gets a handle instead of an instance. Each field has its own static setter that
 * writes the field directly, so those fields must be visible from this package. injectMembers only
 * chains those setters, and the two alias setters at the end reuse them.
 */
package com.selnozo.companion.core.base.activity;

import com.selnozo.companion.core.base.navigation.INavigator;
import com.selnozo.companion.core.base.storage.AppSharedPreference;
import com.selnozo.companion.core.logger.firebase.FLog;
import com.selnozo.companion.core.managers.IAppStateManager;
import com.selnozo.companion.core.managers.IAppUpdateManager;
import com.selnozo.companion.core.managers.INotificationDisplayManager;
import com.selnozo.companion.core.managers.ISessionManager;
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;
import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

/**
 * The Lazy fields hold only a provider. Each dependency is created on its first get(), not when
 * the activity is injected.
 */
@QualifierMetadata
@DaggerGenerated
public final class HiltActivity_MembersInjector implements MembersInjector<HiltActivity> {
  private final Provider<INavigator> appNavigatorProvider;

  private final Provider<INotificationDisplayManager> notificationDisplayManagerProvider;

  private final Provider<FLog> fLogProvider;

  private final Provider<IAppUpdateManager> inAppUpdateProvider;

  private final Provider<AppSharedPreference> preferenceProvider;

  private final Provider<ISessionManager> sessionManagerProvider;

  private final Provider<IAppStateManager> appStateManagerProvider;

  private final Provider<IRemoteConfigManager> remoteConfigProvider;

  /**
   * Only stores the providers. No get() runs here, so nothing is resolved until injectMembers is
   * called.
   */
  public HiltActivity_MembersInjector(Provider<INavigator> appNavigatorProvider, Provider<INotificationDisplayManager> notificationDisplayManagerProvider, Provider<FLog> fLogProvider, Provider<IAppUpdateManager> inAppUpdateProvider, Provider<AppSharedPreference> preferenceProvider, Provider<ISessionManager> sessionManagerProvider, Provider<IAppStateManager> appStateManagerProvider, Provider<IRemoteConfigManager> remoteConfigProvider) {
    this.appNavigatorProvider = appNavigatorProvider;
    this.notificationDisplayManagerProvider = notificationDisplayManagerProvider;
    this.fLogProvider = fLogProvider;
    this.inAppUpdateProvider = inAppUpdateProvider;
    this.preferenceProvider = preferenceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.appStateManagerProvider = appStateManagerProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  /**
   * Static factory with the same effect as the constructor. Each call returns a new injector over
   * the same providers.
   */
  public static MembersInjector<HiltActivity> create(Provider<INavigator> appNavigatorProvider, Provider<INotificationDisplayManager> notificationDisplayManagerProvider, Provider<FLog> fLogProvider, Provider<IAppUpdateManager> inAppUpdateProvider, Provider<AppSharedPreference> preferenceProvider, Provider<ISessionManager> sessionManagerProvider, Provider<IAppStateManager> appStateManagerProvider, Provider<IRemoteConfigManager> remoteConfigProvider) {
    return new HiltActivity_MembersInjector(appNavigatorProvider, notificationDisplayManagerProvider, fLogProvider, inAppUpdateProvider, preferenceProvider, sessionManagerProvider, appStateManagerProvider, remoteConfigProvider);
  }

  /**
   * Runs once per activity, through the generated injector that Hilt_HiltActivity.inject calls.
   */
  @Override
  public void injectMembers(HiltActivity instance) {
    // Resolved eagerly, so an exception thrown by this provider surfaces during injection, before
    // the activity body uses it.
    injectAppNavigator(instance, appNavigatorProvider.get());
    // DoubleCheck.lazy memoizes. The first get() on this handle calls the provider, and later
    // get() calls on the same handle return that same object.
    injectNotificationDisplayManager(instance, DoubleCheck.lazy(notificationDisplayManagerProvider));
    injectFLog(instance, fLogProvider.get());
    injectInAppUpdate(instance, DoubleCheck.lazy(inAppUpdateProvider));
    injectPreference(instance, preferenceProvider.get());
    injectSessionManager(instance, DoubleCheck.lazy(sessionManagerProvider));
    injectAppStateManager(instance, DoubleCheck.lazy(appStateManagerProvider));
    injectRemoteConfig(instance, DoubleCheck.lazy(remoteConfigProvider));
  }

  /**
   * The annotation string names the HiltActivity field this setter writes, and it must match the
   * field assignment below.
   */
  @InjectedFieldSignature("com.selnozo.companion.core.base.activity.HiltActivity.appNavigator")
  public static void injectAppNavigator(HiltActivity instance, INavigator appNavigator) {
    instance.appNavigator = appNavigator;
  }

  /**
   * Stores the Lazy handle itself. The activity must call get() on it to obtain the manager.
   */
  @InjectedFieldSignature("com.selnozo.companion.core.base.activity.HiltActivity.notificationDisplayManager")
  public static void injectNotificationDisplayManager(HiltActivity instance, Lazy<INotificationDisplayManager> notificationDisplayManager) {
    instance.notificationDisplayManager = notificationDisplayManager;
  }

  @InjectedFieldSignature("com.selnozo.companion.core.base.activity.HiltActivity.fLog")
  public static void injectFLog(HiltActivity instance, FLog fLog) {
    instance.fLog = fLog;
  }

  @InjectedFieldSignature("com.selnozo.companion.core.base.activity.HiltActivity.inAppUpdate")
  public static void injectInAppUpdate(HiltActivity instance, Lazy<IAppUpdateManager> inAppUpdate) {
    instance.inAppUpdate = inAppUpdate;
  }

  @InjectedFieldSignature("com.selnozo.companion.core.base.activity.HiltActivity.preference")
  public static void injectPreference(HiltActivity instance, AppSharedPreference preference) {
    instance.preference = preference;
  }

  @InjectedFieldSignature("com.selnozo.companion.core.base.activity.HiltActivity.sessionManager")
  public static void injectSessionManager(HiltActivity instance, Lazy<ISessionManager> sessionManager) {
    instance.sessionManager = sessionManager;
  }

  @InjectedFieldSignature("com.selnozo.companion.core.base.activity.HiltActivity.appStateManager")
  public static void injectAppStateManager(HiltActivity instance, Lazy<IAppStateManager> appStateManager) {
    instance.appStateManager = appStateManager;
  }

  @InjectedFieldSignature("com.selnozo.companion.core.base.activity.HiltActivity.remoteConfig")
  public static void injectRemoteConfig(HiltActivity instance, Lazy<IRemoteConfigManager> remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  /**
   * Alias that forwards to injectAppNavigator, so both names write the same appNavigator field.
   */
  public static void injectNavigator(HiltActivity instance, INavigator navigator) {
    injectAppNavigator(instance, navigator);
  }

  /**
   * Alias that forwards to injectFLog, so both names write the same fLog field.
   */
  public static void injectLogger(HiltActivity instance, FLog fLog) {
    injectFLog(instance, fLog);
  }
}

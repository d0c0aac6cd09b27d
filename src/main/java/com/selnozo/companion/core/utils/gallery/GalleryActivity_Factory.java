/*
 * Builds a GalleryActivity by calling its no-argument constructor and then filling its inherited
 * fields through HiltActivity_MembersInjector. Eight providers are held, one per dependency. get()
 * resolves the preference, navigator and logger immediately and hands the remaining five to the
 * activity as lazy handles. create() and the constructor take the providers in the same order, and
 * each get() call returns a separate activity with its own set of lazy handles.
 */
package com.selnozo.companion.core.utils.gallery;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GalleryActivity_Factory implements Factory<GalleryActivity> {
  // Providers are stored rather than their values, so each get() asks them again for the eagerly
  // injected dependencies.
  private final Provider<AppSharedPreference> appSharedPreferenceProvider;

  private final Provider<INavigator> navigatorProvider;

  private final Provider<FLog> logProvider;

  private final Provider<INotificationDisplayManager> notificationDisplayManagerProvider;

  private final Provider<IAppUpdateManager> inAppUpdateProvider;

  private final Provider<ISessionManager> sessionManagerProvider;

  private final Provider<IAppStateManager> appStateManagerProvider;

  private final Provider<IRemoteConfigManager> remoteConfigProvider;

  public GalleryActivity_Factory(Provider<AppSharedPreference> appSharedPreferenceProvider, Provider<INavigator> navigatorProvider, Provider<FLog> logProvider, Provider<INotificationDisplayManager> notificationDisplayManagerProvider, Provider<IAppUpdateManager> inAppUpdateProvider, Provider<ISessionManager> sessionManagerProvider, Provider<IAppStateManager> appStateManagerProvider, Provider<IRemoteConfigManager> remoteConfigProvider) {
    this.appSharedPreferenceProvider = appSharedPreferenceProvider;
    this.navigatorProvider = navigatorProvider;
    this.logProvider = logProvider;
    this.notificationDisplayManagerProvider = notificationDisplayManagerProvider;
    this.inAppUpdateProvider = inAppUpdateProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.appStateManagerProvider = appStateManagerProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public GalleryActivity get() {
    // Construction comes before injection, so the GalleryActivity constructor runs before any of
    // these inherited fields is set.
    GalleryActivity instance = newInstance();
    // These three providers are called right away, so any failure building the preference,
    // navigator or logger surfaces here inside get().
    HiltActivity_MembersInjector.injectPreference(instance, appSharedPreferenceProvider.get());
    HiltActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    HiltActivity_MembersInjector.injectLogger(instance, logProvider.get());
    // These five providers are passed through DoubleCheck.lazy, and get() is not called on them here.
    HiltActivity_MembersInjector.injectNotificationDisplayManager(instance, DoubleCheck.lazy(notificationDisplayManagerProvider));
    HiltActivity_MembersInjector.injectInAppUpdate(instance, DoubleCheck.lazy(inAppUpdateProvider));
    HiltActivity_MembersInjector.injectSessionManager(instance, DoubleCheck.lazy(sessionManagerProvider));
    HiltActivity_MembersInjector.injectAppStateManager(instance, DoubleCheck.lazy(appStateManagerProvider));
    HiltActivity_MembersInjector.injectRemoteConfig(instance, DoubleCheck.lazy(remoteConfigProvider));
    return instance;
  }

  public static GalleryActivity_Factory create(Provider<AppSharedPreference> appSharedPreferenceProvider, Provider<INavigator> navigatorProvider, Provider<FLog> logProvider, Provider<INotificationDisplayManager> notificationDisplayManagerProvider, Provider<IAppUpdateManager> inAppUpdateProvider, Provider<ISessionManager> sessionManagerProvider, Provider<IAppStateManager> appStateManagerProvider, Provider<IRemoteConfigManager> remoteConfigProvider) {
    return new GalleryActivity_Factory(appSharedPreferenceProvider, navigatorProvider, logProvider, notificationDisplayManagerProvider, inAppUpdateProvider, sessionManagerProvider, appStateManagerProvider, remoteConfigProvider);
  }

  // Static constructor that injects nothing; a caller using it directly must set the inherited
  // fields itself.
  public static GalleryActivity newInstance() {
    return new GalleryActivity();
  }
}

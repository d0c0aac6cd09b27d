package com.selnozo.companion.core.utils.gallery;

import com.selnozo.companion.core.base.activity.HiltActivity_MembersInjector;
import com.selnozo.companion.core.base.navigation.INavigator;
import com.selnozo.companion.core.base.storage.AppSharedPreference;
import com.selnozo.companion.core.logger.firebase.FLog;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Creates the activity with its no-argument constructor. Its HiltActivity fields are then set one
 * by one after construction.
 */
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
  private Provider<AppSharedPreference> appSharedPreferenceProvider;

  private Provider<INavigator> navigatorProvider;

  private Provider<FLog> logProvider;

  private Provider notificationDisplayManagerProvider;

  private Provider inAppUpdateProvider;

  private Provider sessionManagerProvider;

  private Provider appStateManagerProvider;

  private Provider remoteConfigProvider;

  @Override
  public GalleryActivity get() {
    GalleryActivity instance = newInstance();
    // get() is called on these three providers for every new activity, in this order, before the
    // instance is returned.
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

  public static GalleryActivity newInstance() {
    return new GalleryActivity();
  }
}

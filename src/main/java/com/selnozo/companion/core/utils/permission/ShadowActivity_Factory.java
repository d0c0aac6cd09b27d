package com.selnozo.companion.core.utils.permission;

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

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ShadowActivity_Factory implements Factory<ShadowActivity> {
  private Provider<AppSharedPreference> appSharedPreferenceProvider;

  private Provider<INavigator> navigatorProvider;

  private Provider<FLog> loggerProvider;

  private Provider notificationDisplayManagerProvider;

  private Provider inAppUpdateProvider;

  private Provider sessionManagerProvider;

  private Provider appStateManagerProvider;

  private Provider remoteConfigProvider;

  @Override
  public ShadowActivity get() {
    ShadowActivity instance = newInstance();
    // Eager fields: the providers are called now, so a failing provider makes get() fail.
    HiltActivity_MembersInjector.injectPreference(instance, appSharedPreferenceProvider.get());
    HiltActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    HiltActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    // DoubleCheck.lazy calls the provider at most once and then returns the cached value.
    HiltActivity_MembersInjector.injectNotificationDisplayManager(instance, DoubleCheck.lazy(notificationDisplayManagerProvider));
    HiltActivity_MembersInjector.injectInAppUpdate(instance, DoubleCheck.lazy(inAppUpdateProvider));
    HiltActivity_MembersInjector.injectSessionManager(instance, DoubleCheck.lazy(sessionManagerProvider));
    HiltActivity_MembersInjector.injectAppStateManager(instance, DoubleCheck.lazy(appStateManagerProvider));
    HiltActivity_MembersInjector.injectRemoteConfig(instance, DoubleCheck.lazy(remoteConfigProvider));
    return instance;
  }

  public static ShadowActivity newInstance() {
    return new ShadowActivity();
  }
}

package com.selnozo.companion.core.base.activity;

import com.selnozo.companion.core.base.navigation.INavigator;
import com.selnozo.companion.core.base.storage.AppSharedPreference;
import com.selnozo.companion.core.logger.firebase.FLog;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class HiltActivity_MembersInjector implements MembersInjector<HiltActivity> {
  public static void injectNavigator(HiltActivity instance, INavigator navigator) {
    instance.navigator = navigator;
  }

  /**
   * A Lazy field holds only a provider. The dependency is created on the first get(), not when the
   * activity is injected.
   */
  public static void injectLazyNavigator(HiltActivity instance, Lazy lazyNavigator) {
    instance.lazyNavigator = lazyNavigator;
  }

  public static void injectLogger(HiltActivity instance, FLog fLog) {
    instance.fLog = fLog;
  }

  public static void injectLazyLogCrashlyticsManager(HiltActivity instance,
      Lazy lazyLogCrashlyticsManager) {
    instance.lazyLogCrashlyticsManager = lazyLogCrashlyticsManager;
  }

  public static void injectLazyLogAnalyticsManager(HiltActivity instance,
      Lazy lazyLogAnalyticsManager) {
    instance.lazyLogAnalyticsManager = lazyLogAnalyticsManager;
  }

  public static void injectLazyFirebaseRemoteConfigManager(HiltActivity instance,
      Lazy lazyFirebaseRemoteConfigManager) {
    instance.lazyFirebaseRemoteConfigManager = lazyFirebaseRemoteConfigManager;
  }

  /**
   * Sets appSharedPreference. The parameter name and the method name differ from the field name,
   * so renaming one does not rename the others.
   */
  public static void injectPreference(HiltActivity instance,
      AppSharedPreference preference) {
    instance.appSharedPreference = preference;
  }

  public static void injectLazyAppSharedPreference(HiltActivity instance,
      Lazy lazyAppSharedPreference) {
    instance.lazyAppSharedPreference = lazyAppSharedPreference;
  }
}

package com.selnozo.companionapp.navigation;

import com.google.gson.Gson;
import com.selnozo.companion.core.base.storage.AppSharedPreference;
import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.core.managers.ISessionManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Static setters write fields directly, so these activity fields must stay non-private with
 * matching types.
 */
@DaggerGenerated
@QualifierMetadata
public final class NotificationNavigatorActivity_MembersInjector implements MembersInjector<NotificationNavigatorActivity> {
  /**
   * Plain assignment with no null check. Each call replaces the previous value.
   */
  public static void injectAppPreferences(NotificationNavigatorActivity instance,
      AppSharedPreference appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectBuildConfigManager(NotificationNavigatorActivity instance,
      BuildConfigManager buildConfigManager) {
    instance.buildConfigManager = buildConfigManager;
  }

  public static void injectGson(NotificationNavigatorActivity instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectSessionManager(NotificationNavigatorActivity instance,
      ISessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}

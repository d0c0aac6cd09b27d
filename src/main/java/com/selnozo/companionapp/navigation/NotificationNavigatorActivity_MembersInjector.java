/*
 * Assigns four dependencies to fields of a NotificationNavigatorActivity: Gson, a session manager,
 * a build-config manager and shared preferences. injectMembers takes one value from each provider
 * and hands it to the matching static setter, which writes the field directly. The static setters
 * can also be called alone to set a single field.
 */
package com.selnozo.companionapp.navigation;

import com.google.gson.Gson;
import com.selnozo.companion.core.base.storage.AppSharedPreference;
import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.core.managers.ISessionManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class NotificationNavigatorActivity_MembersInjector implements MembersInjector<NotificationNavigatorActivity> {
  /**
   * Providers are held rather than values, so each injectMembers call asks for instances again
   * unless a provider is scoped.
   */
  private final Provider<Gson> gsonProvider;

  private final Provider<ISessionManager> sessionManagerProvider;

  private final Provider<BuildConfigManager> buildConfigManagerProvider;

  private final Provider<AppSharedPreference> appPreferencesProvider;

  public NotificationNavigatorActivity_MembersInjector(Provider<Gson> gsonProvider,
      Provider<ISessionManager> sessionManagerProvider,
      Provider<BuildConfigManager> buildConfigManagerProvider,
      Provider<AppSharedPreference> appPreferencesProvider) {
    this.gsonProvider = gsonProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.buildConfigManagerProvider = buildConfigManagerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  /**
   * Fields are written in a fixed order: Gson, session manager, build config, then preferences. A
   * provider that throws stops injection and leaves the later fields unset.
   */
  @Override
  public void injectMembers(NotificationNavigatorActivity instance) {
    injectGson(instance, gsonProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectBuildConfigManager(instance, buildConfigManagerProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
  }

  /**
   * Writes the field directly, so the field must not be private.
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

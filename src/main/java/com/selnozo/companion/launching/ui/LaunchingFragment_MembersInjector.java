/*
 * Sets LaunchingFragment's prefs and appNavigator fields from two providers. The static setters
 * allow either field to be set alone.
 */
package com.selnozo.companion.launching.ui;

import com.selnozo.companion.core.base.navigation.INavigator;
import com.selnozo.companion.core.base.storage.AppSharedPreference;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LaunchingFragment_MembersInjector implements MembersInjector<LaunchingFragment> {
  private final Provider<INavigator> navigatorProvider;

  private final Provider<AppSharedPreference> preferenceProvider;

  public LaunchingFragment_MembersInjector(Provider<INavigator> navigatorProvider,
      Provider<AppSharedPreference> preferenceProvider) {
    this.navigatorProvider = navigatorProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public void injectMembers(LaunchingFragment instance) {
    // Preferences are fetched and set before the navigator; each provider is asked once per call.
    injectPrefs(instance, preferenceProvider.get());
    injectAppNavigator(instance, navigatorProvider.get());
  }

  public static void injectPrefs(LaunchingFragment instance, AppSharedPreference prefs) {
    // Direct field writes, which require prefs and appNavigator to be visible in this package.
    instance.prefs = prefs;
  }

  public static void injectAppNavigator(LaunchingFragment instance, INavigator appNavigator) {
    instance.appNavigator = appNavigator;
  }
}

/*
 * Builds AppNavigator instances for dependency injection from two providers, a shared-preference
 * store and a build-config manager. get asks each provider for a value on every call and passes
 * both to newInstance, which calls the constructor; create wraps the two providers in a new
 * factory.
 */
package com.selnozo.companionapp.navigation;

import com.selnozo.companion.core.base.storage.AppSharedPreference;
import com.selnozo.companion.core.managers.BuildConfigManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppNavigator_Factory implements Factory<AppNavigator> {
  private final Provider<AppSharedPreference> preferenceProvider;

  private final Provider<BuildConfigManager> managerProvider;

  public AppNavigator_Factory(Provider<AppSharedPreference> preferenceProvider, Provider<BuildConfigManager> managerProvider) {
    this.preferenceProvider = preferenceProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public AppNavigator get() {
    // Both providers are read again on each call, so whether the navigator's dependencies are
    // shared depends on how those providers are scoped, not on this factory.
    return newInstance(preferenceProvider.get(), managerProvider.get());
  }

  public static AppNavigator_Factory create(Provider<AppSharedPreference> preferenceProvider, Provider<BuildConfigManager> managerProvider) {
    return new AppNavigator_Factory(preferenceProvider, managerProvider);
  }

  public static AppNavigator newInstance(AppSharedPreference preference,
      BuildConfigManager manager) {
    return new AppNavigator(preference, manager);
  }
}

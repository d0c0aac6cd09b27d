package com.selnozo.companionapp.navigation;

import com.selnozo.companion.core.base.storage.AppSharedPreference;
import com.selnozo.companion.core.managers.BuildConfigManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for AppNavigator. Each get() call asks both providers again and passes their
 * results to newInstance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppNavigator_Factory implements Factory<AppNavigator> {
  private Provider preferenceProvider;

  private Provider managerProvider;

  @Override
  public AppNavigator get() {
    // The providers are raw, so a wrong bound type fails here with ClassCastException. Argument
    // order must match the constructor.
    return newInstance((AppSharedPreference) preferenceProvider.get(), (BuildConfigManager) managerProvider.get());
  }

  public static AppNavigator newInstance(AppSharedPreference preference,
      BuildConfigManager manager) {
    return new AppNavigator(preference, manager);
  }
}

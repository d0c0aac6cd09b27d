/*
 * Builds BiometricsManager objects for dependency injection. The three providers are fixed at
 * construction. Each get() call asks them for a context, a Gson and a preference, in that order,
 * and passes the results to the BiometricsManager constructor. The static create and newInstance
 * methods let callers build the factory, or the manager itself, without going through a provider.
 */
package com.selnozo.companion.biometricskit.data.manager;

import android.content.Context;

import com.google.gson.Gson;
import com.selnozo.companion.core.base.storage.AppSharedPreference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The qualifier metadata records that the Context dependency is the one marked as the application
 * context, not just any Context binding.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BiometricsManager_Factory implements Factory<BiometricsManager> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<AppSharedPreference> preferenceProvider;

  public BiometricsManager_Factory(Provider<Context> contextProvider, Provider<Gson> gsonProvider, Provider<AppSharedPreference> preferenceProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static BiometricsManager_Factory create(Provider<Context> contextProvider, Provider<Gson> gsonProvider, Provider<AppSharedPreference> preferenceProvider) {
    return new BiometricsManager_Factory(contextProvider, gsonProvider, preferenceProvider);
  }

  @Override
  public BiometricsManager get() {
    return newInstance(contextProvider.get(), gsonProvider.get(), preferenceProvider.get());
  }

  public static BiometricsManager newInstance(Context context, Gson gson, AppSharedPreference preference) {
    return new BiometricsManager(context, gson, preference);
  }
}

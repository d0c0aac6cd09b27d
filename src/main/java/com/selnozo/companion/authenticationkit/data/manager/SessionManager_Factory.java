/*
 * Builds SessionManager for Dagger from the shared preference storage and the biometrics manager.
 * get pulls one value from each provider and hands both to newInstance, which calls the
 * constructor; create only wraps the two providers in a factory. The scope metadata records the
 * Singleton scope, so reusing one instance is left to the component that holds this factory.
 */
package com.selnozo.companion.authenticationkit.data.manager;

import com.selnozo.companion.biometricskit.data.manager.BiometricsManager;
import com.selnozo.companion.core.base.storage.AppSharedPreference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SessionManager_Factory implements Factory<SessionManager> {
  private final Provider<AppSharedPreference> preferenceProvider;

  private final Provider<BiometricsManager> biometricsManagerProvider;

  public SessionManager_Factory(Provider<AppSharedPreference> preferenceProvider, Provider<BiometricsManager> biometricsManagerProvider) {
    this.preferenceProvider = preferenceProvider;
    this.biometricsManagerProvider = biometricsManagerProvider;
  }

  @Override
  public SessionManager get() {
    // Providers are read in constructor order, preferences then biometrics, on every call; this
    // class itself caches nothing.
    return newInstance(preferenceProvider.get(), biometricsManagerProvider.get());
  }

  public static SessionManager_Factory create(Provider<AppSharedPreference> preferenceProvider, Provider<BiometricsManager> biometricsManagerProvider) {
    return new SessionManager_Factory(preferenceProvider, biometricsManagerProvider);
  }

  public static SessionManager newInstance(AppSharedPreference preference,
      BiometricsManager biometricsManager) {
    return new SessionManager(preference, biometricsManager);
  }
}

package com.selnozo.companion.authenticationkit.data.manager;

import com.selnozo.companion.biometricskit.data.manager.BiometricsManager;
import com.selnozo.companion.core.base.storage.AppSharedPreference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SessionManager_Factory implements Factory<SessionManager> {
  private Provider<AppSharedPreference> preferenceProvider;

  private Provider<BiometricsManager> biometricsManagerProvider;

  @Override
  public SessionManager get() {
    // Every call draws from both providers, preference first, and builds a new SessionManager; any
    // reuse depends on the providers.
    return newInstance(preferenceProvider.get(), biometricsManagerProvider.get());
  }

  /**
   * Static, so a SessionManager can be built from explicit arguments without going through the
   * providers.
   */
  public static SessionManager newInstance(AppSharedPreference preference,
      BiometricsManager biometricsManager) {
    return new SessionManager(preference, biometricsManager);
  }
}

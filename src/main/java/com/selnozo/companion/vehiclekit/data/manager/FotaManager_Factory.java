/*
 * Dagger factory for FotaManager. Each get() resolves the shared preference provider and
 * constructs a new FotaManager. The Singleton scope metadata only records the scope; keeping a
 * single instance is left to whatever wraps this factory.
 */
package com.selnozo.companion.vehiclekit.data.manager;

import com.selnozo.companion.core.base.storage.AppSharedPreference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FotaManager_Factory implements Factory<FotaManager> {
  private final Provider<AppSharedPreference> preferenceProvider;

  public FotaManager_Factory(Provider<AppSharedPreference> preferenceProvider) {
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public FotaManager get() {
    return newInstance(preferenceProvider.get());
  }

  public static FotaManager_Factory create(Provider<AppSharedPreference> preferenceProvider) {
    return new FotaManager_Factory(preferenceProvider);
  }

  public static FotaManager newInstance(AppSharedPreference preference) {
    return new FotaManager(preference);
  }
}

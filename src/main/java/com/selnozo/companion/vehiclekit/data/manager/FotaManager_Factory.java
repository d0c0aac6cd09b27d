package com.selnozo.companion.vehiclekit.data.manager;

import com.selnozo.companion.core.base.storage.AppSharedPreference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FotaManager_Factory implements Factory<FotaManager> {
  private Provider<AppSharedPreference> preferenceProvider;

  @Override
  public FotaManager get() {
    return newInstance(preferenceProvider.get());
  }

  public static FotaManager newInstance(AppSharedPreference preference) {
    return new FotaManager(preference);
  }
}

/*
 * Builds ModifyPathSegmentInterceptor instances, each given an AppSharedPreference that the
 * provider supplies when get() runs. No scope is declared, so every get() produces a new
 * interceptor. Whether those interceptors share one preference object depends on how that provider
 * is scoped.
 */
package com.selnozo.companion.corenetwork.interceptor;

import com.selnozo.companion.core.base.storage.AppSharedPreference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ModifyPathSegmentInterceptor_Factory implements Factory<ModifyPathSegmentInterceptor> {
  /**
   * Held as a provider rather than an instance, so the preference is resolved lazily on each
   * get().
   */
  private final Provider<AppSharedPreference> preferenceProvider;

  public ModifyPathSegmentInterceptor_Factory(Provider<AppSharedPreference> preferenceProvider) {
    this.preferenceProvider = preferenceProvider;
  }

  public static ModifyPathSegmentInterceptor_Factory create(Provider<AppSharedPreference> preferenceProvider) {
    return new ModifyPathSegmentInterceptor_Factory(preferenceProvider);
  }

  @Override
  public ModifyPathSegmentInterceptor get() {
    return newInstance(preferenceProvider.get());
  }

  public static ModifyPathSegmentInterceptor newInstance(AppSharedPreference preference) {
    return new ModifyPathSegmentInterceptor(preference);
  }
}

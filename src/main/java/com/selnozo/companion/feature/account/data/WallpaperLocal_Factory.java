/*
 * Supplies WallpaperLocal to Dagger, built from a Gson and an AppSharedPreference taken from their
 * providers when get is called. newInstance builds one directly from values the caller already
 * holds.
 */
package com.selnozo.companion.feature.account.data;

import com.google.gson.Gson;
import com.selnozo.companion.core.base.storage.AppSharedPreference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WallpaperLocal_Factory implements Factory<WallpaperLocal> {
  private final Provider<Gson> gsonProvider;

  private final Provider<AppSharedPreference> preferenceProvider;

  public WallpaperLocal_Factory(Provider<Gson> gsonProvider, Provider<AppSharedPreference> preferenceProvider) {
    this.gsonProvider = gsonProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public WallpaperLocal get() {
    // Without a recorded scope, each get call constructs a fresh WallpaperLocal.
    return newInstance(gsonProvider.get(), preferenceProvider.get());
  }

  public static WallpaperLocal_Factory create(Provider<Gson> gsonProvider, Provider<AppSharedPreference> preferenceProvider) {
    return new WallpaperLocal_Factory(gsonProvider, preferenceProvider);
  }

  public static WallpaperLocal newInstance(Gson gson, AppSharedPreference preference) {
    return new WallpaperLocal(gson, preference);
  }
}

package com.selnozo.companion.feature.account.data;

import com.google.gson.Gson;
import com.selnozo.companion.core.base.storage.AppSharedPreference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Each get() builds a new WallpaperLocal from current provider values. Nothing is cached here.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WallpaperLocal_Factory implements Factory<WallpaperLocal> {
  private Provider<Gson> gsonProvider;

  private Provider<AppSharedPreference> preferenceProvider;

  @Override
  public WallpaperLocal get() {
    return newInstance(gsonProvider.get(), preferenceProvider.get());
  }

  /**
   * Argument order matches the constructor: gson first, then preference.
   */
  public static WallpaperLocal newInstance(Gson gson, AppSharedPreference preference) {
    return new WallpaperLocal(gson, preference);
  }
}

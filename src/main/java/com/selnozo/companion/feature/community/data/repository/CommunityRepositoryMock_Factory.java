/*
 * Dagger factory for CommunityRepositoryMock, which needs an Android Context, a Gson instance and
 * AppSharedPreference. The providers are stored at construction and resolved only inside get,
 * which then delegates to the static newInstance.
 */
package com.selnozo.companion.feature.community.data.repository;

import android.content.Context;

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
public final class CommunityRepositoryMock_Factory implements Factory<CommunityRepositoryMock> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<AppSharedPreference> preferenceProvider;

  public CommunityRepositoryMock_Factory(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider, Provider<AppSharedPreference> preferenceProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public CommunityRepositoryMock get() {
    // Resolves the context first, then Gson, then preferences, and builds a fresh mock on each
    // call. This factory keeps no instance between calls.
    return newInstance(contextProvider.get(), gsonProvider.get(), preferenceProvider.get());
  }

  public static CommunityRepositoryMock_Factory create(Provider<Context> contextProvider, Provider<Gson> gsonProvider, Provider<AppSharedPreference> preferenceProvider) {
    return new CommunityRepositoryMock_Factory(contextProvider, gsonProvider, preferenceProvider);
  }

  public static CommunityRepositoryMock newInstance(Context context, Gson gson,
      AppSharedPreference preference) {
    // Arguments are passed by position and must follow the order of the CommunityRepositoryMock
    // constructor.
    return new CommunityRepositoryMock(context, gson, preference);
  }
}

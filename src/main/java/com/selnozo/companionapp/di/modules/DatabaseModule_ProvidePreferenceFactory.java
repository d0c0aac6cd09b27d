package com.selnozo.companionapp.di.modules;

import android.content.Context;

import com.selnozo.companion.core.base.storage.AppSharedPreference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Supplies AppSharedPreference from the module, built from the Context that the provider returns.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvidePreferenceFactory implements Factory<AppSharedPreference> {
  private DatabaseModule module;

  private Provider<Context> contextProvider;

  /**
   * No caching here: each call reads the Context provider and calls provideAppSharedPreference
   * again.
   */
  @Override
  public AppSharedPreference get() {
    return providePreference(module, contextProvider.get());
  }

  public static AppSharedPreference providePreference(DatabaseModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppSharedPreference(context));
  }
}

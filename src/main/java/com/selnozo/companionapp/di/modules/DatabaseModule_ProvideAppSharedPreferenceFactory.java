/*
 * A Dagger factory for AppSharedPreference. It stores a DatabaseModule and a Context provider, and
 * get() passes the resolved Context to the static method, which calls the module and throws if the
 * result is null. The Singleton scope is recorded only as metadata; the factory applies no scope
 * itself.
 */
package com.selnozo.companionapp.di.modules;

import android.content.Context;

import com.selnozo.companion.core.base.storage.AppSharedPreference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Supplies AppSharedPreference from the module, built from the Context that the provider returns.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideAppSharedPreferenceFactory implements Factory<AppSharedPreference> {
  /**
   * Needed as the receiver, because provideAppSharedPreference is an instance method of the
   * module.
   */
  private final DatabaseModule module;

  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvideAppSharedPreferenceFactory(DatabaseModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * No caching here: each call reads the Context provider and calls provideAppSharedPreference
   * again.
   */
  @Override
  public AppSharedPreference get() {
    return provideAppSharedPreference(module, contextProvider.get());
  }

  public static DatabaseModule_ProvideAppSharedPreferenceFactory create(DatabaseModule module, Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideAppSharedPreferenceFactory(module, contextProvider);
  }

  public static AppSharedPreference provideAppSharedPreference(DatabaseModule instance, Context context) {
    // A null from the module becomes a NullPointerException here rather than a null preference.
    return Preconditions.checkNotNullFromProvides(instance.provideAppSharedPreference(context));
  }
}

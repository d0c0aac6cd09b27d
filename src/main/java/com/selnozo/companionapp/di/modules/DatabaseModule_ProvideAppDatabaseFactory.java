/*
 * Builds AppDatabase through a DatabaseModule instance. get asks the context and preference
 * providers for their values and passes both to the module's provideAppDatabase. The factory
 * stores only the module and the two providers, not a database, so every get calls the module
 * again.
 */
package com.selnozo.companionapp.di.modules;

import android.content.Context;

import com.selnozo.companion.core.base.storage.AppSharedPreference;
import com.selnozo.companionapp.di.persistent.db.AppDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideAppDatabaseFactory implements Factory<AppDatabase> {
  private final DatabaseModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AppSharedPreference> preferenceProvider;

  public DatabaseModule_ProvideAppDatabaseFactory(DatabaseModule module, Provider<Context> contextProvider, Provider<AppSharedPreference> preferenceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public AppDatabase get() {
    // The context is resolved before the preference, in the same order as the parameters of
    // provideAppDatabase.
    return provideAppDatabase(module, contextProvider.get(), preferenceProvider.get());
  }

  public static DatabaseModule_ProvideAppDatabaseFactory create(DatabaseModule module, Provider<Context> contextProvider, Provider<AppSharedPreference> preferenceProvider) {
    return new DatabaseModule_ProvideAppDatabaseFactory(module, contextProvider, preferenceProvider);
  }

  public static AppDatabase provideAppDatabase(DatabaseModule instance, Context context,
      AppSharedPreference preference) {
    // Static, so a caller that already holds a context and a preference can skip the providers. A
    // null database from the module throws here.
    return Preconditions.checkNotNullFromProvides(instance.provideAppDatabase(context, preference));
  }
}

package com.selnozo.companionapp.di.modules;

import android.content.Context;

import com.selnozo.companion.core.base.storage.AppSharedPreference;
import com.selnozo.companionapp.di.persistent.db.AppDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds the AppDatabase from a Context and the AppSharedPreference, both read from providers on
 * every get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideDatabaseFactory implements Factory<AppDatabase> {
  private DatabaseModule module;

  private Provider<Context> contextProvider;

  private Provider<AppSharedPreference> preferenceProvider;

  /**
   * Arguments are evaluated left to right, so the Context is obtained before the preference, and
   * provideAppDatabase is called again on each invocation.
   */
  @Override
  public AppDatabase get() {
    return provideDatabase(module, contextProvider.get(), preferenceProvider.get());
  }

  public static AppDatabase provideDatabase(DatabaseModule instance, Context context,
      AppSharedPreference preference) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppDatabase(context, preference));
  }
}

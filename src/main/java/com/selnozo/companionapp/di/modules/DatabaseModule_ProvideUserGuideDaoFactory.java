/*
 * Supplies a UserGuideDao to the dependency graph. It obtains the AppDatabase from the held
 * provider, hands it to the module's provideUserGuideDao method, and passes the result through a
 * non-null check.
 */
package com.selnozo.companionapp.di.modules;

import com.selnozo.companion.serviceskit.data.persistent.dao.UserGuideDao;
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
public final class DatabaseModule_ProvideUserGuideDaoFactory implements Factory<UserGuideDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvideUserGuideDaoFactory(DatabaseModule module, Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public UserGuideDao get() {
    // Argument order matters only in that the database must be resolved before the module method
    // can run; the factory itself stores no result.
    return provideUserGuideDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideUserGuideDaoFactory create(DatabaseModule module, Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideUserGuideDaoFactory(module, databaseProvider);
  }

  public static UserGuideDao provideUserGuideDao(DatabaseModule instance, AppDatabase database) {
    // Direct entry point for components that already hold the module and database. A null DAO
    // triggers NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUserGuideDao(database));
  }
}

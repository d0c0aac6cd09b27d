/*
 * Supplies a UserDao by passing the provider's AppDatabase to the module's provideUserDao method
 * and checking that the result is not null. It follows the same create, get and static provide
 * pattern as the other database DAO factories.
 */
package com.selnozo.companionapp.di.modules;

import com.selnozo.companion.authenticationkit.data.persistent.dao.UserDao;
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
public final class DatabaseModule_ProvideUserDaoFactory implements Factory<UserDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvideUserDaoFactory(DatabaseModule module, Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public UserDao get() {
    // The database provider is consulted on every call, so how many AppDatabase instances exist is
    // decided by that provider.
    return provideUserDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideUserDaoFactory create(DatabaseModule module, Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideUserDaoFactory(module, databaseProvider);
  }

  public static UserDao provideUserDao(DatabaseModule instance, AppDatabase database) {
    // Fails with NullPointerException if provideUserDao returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideUserDao(database));
  }
}

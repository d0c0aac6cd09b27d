package com.selnozo.companionapp.di.modules;

import com.selnozo.companion.authenticationkit.data.persistent.dao.UserDao;
import com.selnozo.companionapp.di.persistent.db.AppDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Supplies UserDao by asking the module for it from the AppDatabase that the provider yields.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideUserDaoFactory implements Factory<UserDao> {
  private DatabaseModule module;

  private Provider<AppDatabase> databaseProvider;

  /**
   * Nothing is stored here; every call resolves the database provider first and then calls
   * provideUserDao again.
   */
  @Override
  public UserDao get() {
    return provideUserDao(module, databaseProvider.get());
  }

  public static UserDao provideUserDao(DatabaseModule instance, AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserDao(database));
  }
}

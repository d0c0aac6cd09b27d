/*
 * Supplies a RemoteControlDao by handing the AppDatabase from the held provider to the module's
 * provideRemoteControlDao method. The module and provider are fixed when the factory is built, and
 * a null DAO is rejected before it is returned.
 */
package com.selnozo.companionapp.di.modules;

import com.selnozo.companion.remotecontrolskit.persitent.dao.RemoteControlDao;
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
public final class DatabaseModule_ProvideRemoteControlDaoFactory implements Factory<RemoteControlDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvideRemoteControlDaoFactory(DatabaseModule module, Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public RemoteControlDao get() {
    // Each call resolves the database first and then rebuilds the DAO through the module, with no
    // caching in this class.
    return provideRemoteControlDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideRemoteControlDaoFactory create(DatabaseModule module, Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideRemoteControlDaoFactory(module, databaseProvider);
  }

  public static RemoteControlDao provideRemoteControlDao(DatabaseModule instance,
      AppDatabase database) {
    // Callable without a factory instance. A null return from the module becomes a
    // NullPointerException rather than a null dependency.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteControlDao(database));
  }
}

/*
 * Supplies RecentSearchDao. get resolves an AppDatabase from its provider and hands it to the
 * DatabaseModule's provideRecentSearchDao, so the dao comes from whatever database the graph
 * provides. Each get repeats both steps; no dao is kept in this class.
 */
package com.selnozo.companionapp.di.modules;

import com.selnozo.companion.map.dao.RecentSearchDao;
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
public final class DatabaseModule_ProvideRecentSearchDaoFactory implements Factory<RecentSearchDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvideRecentSearchDaoFactory(DatabaseModule module, Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public RecentSearchDao get() {
    return provideRecentSearchDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideRecentSearchDaoFactory create(DatabaseModule module, Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideRecentSearchDaoFactory(module, databaseProvider);
  }

  public static RecentSearchDao provideRecentSearchDao(DatabaseModule instance,
      AppDatabase database) {
    // A null dao from the module throws here instead of reaching the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideRecentSearchDao(database));
  }
}

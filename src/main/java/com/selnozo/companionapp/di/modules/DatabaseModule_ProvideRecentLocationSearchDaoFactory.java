package com.selnozo.companionapp.di.modules;

import com.selnozo.companion.map.dao.RecentSearchDao;
import com.selnozo.companionapp.di.persistent.db.AppDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Supplies RecentSearchDao through the module's provideRecentSearchDao; this factory's name says
 * location search, but the module method it calls does not.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideRecentLocationSearchDaoFactory implements Factory<RecentSearchDao> {
  private DatabaseModule module;

  private Provider<AppDatabase> databaseProvider;

  /**
   * The database is fetched on every call, so the DAO is requested from whichever AppDatabase the
   * provider returns on that call.
   */
  @Override
  public RecentSearchDao get() {
    return provideRecentLocationSearchDao(module, databaseProvider.get());
  }

  public static RecentSearchDao provideRecentLocationSearchDao(DatabaseModule instance,
      AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideRecentSearchDao(database));
  }
}

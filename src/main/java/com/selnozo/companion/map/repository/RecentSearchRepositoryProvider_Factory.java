/*
 * Dagger factory for RecentSearchRepositoryProvider, whose only dependency is a RecentSearchDao.
 * Every get call fetches the DAO from its provider and passes it to newInstance, so each call
 * yields a new repository object. create is a static form of the constructor, and newInstance
 * builds directly from a DAO.
 */
package com.selnozo.companion.map.repository;

import com.selnozo.companion.map.dao.RecentSearchDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RecentSearchRepositoryProvider_Factory implements Factory<RecentSearchRepositoryProvider> {
  private final Provider<RecentSearchDao> daoProvider;

  public RecentSearchRepositoryProvider_Factory(Provider<RecentSearchDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public RecentSearchRepositoryProvider get() {
    return newInstance(daoProvider.get());
  }

  public static RecentSearchRepositoryProvider_Factory create(Provider<RecentSearchDao> daoProvider) {
    return new RecentSearchRepositoryProvider_Factory(daoProvider);
  }

  public static RecentSearchRepositoryProvider newInstance(RecentSearchDao dao) {
    return new RecentSearchRepositoryProvider(dao);
  }
}

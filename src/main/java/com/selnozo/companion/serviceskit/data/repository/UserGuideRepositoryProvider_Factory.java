/*
 * Supplies UserGuideRepositoryProvider objects to a Dagger graph, combining a UserGuideApi with a
 * UserGuideDao from the persistence layer. create() stores both providers, and get() resolves them
 * and calls newInstance, so each call returns a new repository.
 */
package com.selnozo.companion.serviceskit.data.repository;

import com.selnozo.companion.serviceskit.data.api.UserGuideApi;
import com.selnozo.companion.serviceskit.data.persistent.dao.UserGuideDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserGuideRepositoryProvider_Factory implements Factory<UserGuideRepositoryProvider> {
  private final Provider<UserGuideApi> userGuideApiProvider;

  // Source of the DAO that becomes the repository's second constructor argument.
  private final Provider<UserGuideDao> userGuideDaoProvider;

  public UserGuideRepositoryProvider_Factory(Provider<UserGuideApi> userGuideApiProvider,
      Provider<UserGuideDao> userGuideDaoProvider) {
    this.userGuideApiProvider = userGuideApiProvider;
    this.userGuideDaoProvider = userGuideDaoProvider;
  }

  @Override
  public UserGuideRepositoryProvider get() {
    // The API provider is asked before the DAO provider, because Java evaluates arguments left to
    // right.
    return newInstance(userGuideApiProvider.get(), userGuideDaoProvider.get());
  }

  public static UserGuideRepositoryProvider_Factory create(Provider<UserGuideApi> userGuideApiProvider, Provider<UserGuideDao> userGuideDaoProvider) {
    return new UserGuideRepositoryProvider_Factory(userGuideApiProvider, userGuideDaoProvider);
  }

  public static UserGuideRepositoryProvider newInstance(UserGuideApi userGuideApi,
      UserGuideDao userGuideDao) {
    return new UserGuideRepositoryProvider(userGuideApi, userGuideDao);
  }
}

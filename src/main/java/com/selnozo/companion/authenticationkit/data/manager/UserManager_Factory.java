/*
 * Builds UserManager for Dagger from the user DAO, the shared preference storage and the
 * build-config manager. get reads one value from each of the three providers and passes them to
 * newInstance, which calls the constructor in the same order; create only wraps the providers.
 * Scope metadata marks the type Singleton, leaving caching to the holding component.
 */
package com.selnozo.companion.authenticationkit.data.manager;

import com.selnozo.companion.authenticationkit.data.persistent.dao.UserDao;
import com.selnozo.companion.core.base.storage.AppSharedPreference;
import com.selnozo.companion.core.managers.BuildConfigManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UserManager_Factory implements Factory<UserManager> {
  private final Provider<UserDao> daoProvider;

  private final Provider<AppSharedPreference> preferenceProvider;

  private final Provider<BuildConfigManager> buildConfigManagerProvider;

  public UserManager_Factory(Provider<UserDao> daoProvider, Provider<AppSharedPreference> preferenceProvider, Provider<BuildConfigManager> buildConfigManagerProvider) {
    this.daoProvider = daoProvider;
    this.preferenceProvider = preferenceProvider;
    this.buildConfigManagerProvider = buildConfigManagerProvider;
  }

  @Override
  public UserManager get() {
    // Each call reads all three providers again, so a UserManager built here gets whatever those
    // providers return at that moment.
    return newInstance(daoProvider.get(), preferenceProvider.get(), buildConfigManagerProvider.get());
  }

  public static UserManager_Factory create(Provider<UserDao> daoProvider, Provider<AppSharedPreference> preferenceProvider, Provider<BuildConfigManager> buildConfigManagerProvider) {
    return new UserManager_Factory(daoProvider, preferenceProvider, buildConfigManagerProvider);
  }

  /**
   * Public and static so code that already holds the three dependencies can construct a
   * UserManager without going through providers.
   */
  public static UserManager newInstance(UserDao dao, AppSharedPreference preference,
      BuildConfigManager buildConfigManager) {
    return new UserManager(dao, preference, buildConfigManager);
  }
}

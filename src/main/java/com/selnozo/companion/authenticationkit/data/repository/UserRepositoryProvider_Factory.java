package com.selnozo.companion.authenticationkit.data.repository;

import com.selnozo.companion.authenticationkit.data.manager.IUserManager;
import com.selnozo.companion.authenticationkit.data.persistent.dao.UserDao;
import com.selnozo.companion.authenticationkit.domain.api.LoginApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds a new UserRepositoryProvider on every get(); the user manager arrives as the IUserManager
 * interface.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserRepositoryProvider_Factory implements Factory<UserRepositoryProvider> {
  private Provider<UserDao> userDaoProvider;

  private Provider<LoginApi> loginApiProvider;

  private Provider<IUserManager> userManagerProvider;

  public static UserRepositoryProvider newInstance(UserDao userDao, LoginApi loginApi,
      IUserManager userManager) {
    return new UserRepositoryProvider(userDao, loginApi, userManager);
  }

  @Override
  public UserRepositoryProvider get() {
    // Each provider is resolved once per call, left to right, matching constructor order.
    return newInstance(userDaoProvider.get(), loginApiProvider.get(), userManagerProvider.get());
  }
}

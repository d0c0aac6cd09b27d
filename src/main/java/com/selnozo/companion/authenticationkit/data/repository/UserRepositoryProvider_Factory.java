/*
 * Supplies UserRepositoryProvider objects to Dagger from providers of a UserDao, the login API and
 * an IUserManager. get() resolves all three and passes them to the constructor through
 * newInstance, giving a new object per call.
 */
package com.selnozo.companion.authenticationkit.data.repository;

import com.selnozo.companion.authenticationkit.data.manager.IUserManager;
import com.selnozo.companion.authenticationkit.data.persistent.dao.UserDao;
import com.selnozo.companion.authenticationkit.domain.api.LoginApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserRepositoryProvider_Factory implements Factory<UserRepositoryProvider> {
  private final Provider<UserDao> userDaoProvider;

  private final Provider<LoginApi> loginApiProvider;

  // Requests the IUserManager interface, whereas LoginRepositoryProvider_Factory requests the
  // concrete UserManager, so the graph must supply this interface type.
  private final Provider<IUserManager> userManagerProvider;

  public UserRepositoryProvider_Factory(Provider<UserDao> userDaoProvider, Provider<LoginApi> loginApiProvider, Provider<IUserManager> userManagerProvider) {
    this.userDaoProvider = userDaoProvider;
    this.loginApiProvider = loginApiProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static UserRepositoryProvider_Factory create(Provider<UserDao> userDaoProvider, Provider<LoginApi> loginApiProvider, Provider<IUserManager> userManagerProvider) {
    return new UserRepositoryProvider_Factory(userDaoProvider, loginApiProvider, userManagerProvider);
  }

  public static UserRepositoryProvider newInstance(UserDao userDao, LoginApi loginApi,
      IUserManager userManager) {
    return new UserRepositoryProvider(userDao, loginApi, userManager);
  }

  @Override
  public UserRepositoryProvider get() {
    // The DAO is resolved first, then the API, then the manager, matching the constructor.
    return newInstance(userDaoProvider.get(), loginApiProvider.get(), userManagerProvider.get());
  }
}

/*
 * Builds a MyProfileNameViewModel from three providers: the repository and user manager go into
 * the constructor, and the error manager is set afterwards through BaseViewModel_MembersInjector.
 * create only wraps the providers; each get call asks every provider again and returns a new view
 * model.
 */
package com.selnozo.companion.settings.ui.accountsetting.myprofile;

import com.selnozo.companion.authenticationkit.data.manager.IUserManager;
import com.selnozo.companion.authenticationkit.data.repository.UserRepository;
import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyProfileNameViewModel_Factory implements Factory<MyProfileNameViewModel> {
  /**
   * Providers are stored unresolved, so nothing is fetched until get runs.
   */
  private final Provider<UserRepository> repositoryProvider;

  private final Provider<IUserManager> userManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public MyProfileNameViewModel_Factory(Provider<UserRepository> repositoryProvider, Provider<IUserManager> userManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userManagerProvider = userManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public MyProfileNameViewModel get() {
    // The error manager is a member of the built object, so it can only be set after construction;
    // the repository is fetched before the user manager, in argument order.
    MyProfileNameViewModel instance = newInstance(repositoryProvider.get(), userManagerProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static MyProfileNameViewModel_Factory create(Provider<UserRepository> repositoryProvider, Provider<IUserManager> userManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new MyProfileNameViewModel_Factory(repositoryProvider, userManagerProvider, errorManagerProvider);
  }

  /**
   * Sets only the constructor arguments; a view model made here without get has no error manager
   * injected by this factory.
   */
  public static MyProfileNameViewModel newInstance(UserRepository repository,
      IUserManager userManager) {
    return new MyProfileNameViewModel(repository, userManager);
  }
}

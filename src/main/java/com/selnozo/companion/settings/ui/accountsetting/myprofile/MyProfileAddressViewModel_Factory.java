/*
 * Builds MyProfileAddressViewModel for Dagger. get takes a user repository and a user manager from
 * their providers, constructs the view model through newInstance, then sets the error manager on
 * the base class by member injection.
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
public final class MyProfileAddressViewModel_Factory implements Factory<MyProfileAddressViewModel> {
  private final Provider<UserRepository> repositoryProvider;

  private final Provider<IUserManager> managerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public MyProfileAddressViewModel_Factory(Provider<UserRepository> repositoryProvider,
      Provider<IUserManager> managerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.managerProvider = managerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public MyProfileAddressViewModel get() {
    // The factory keeps no instance, so each get call asks the providers again and constructs a
    // new view model.
    MyProfileAddressViewModel instance = newInstance(repositoryProvider.get(), managerProvider.get());
    // The error manager is set only after construction, so the view model's constructor cannot yet
    // see it.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static MyProfileAddressViewModel_Factory create(Provider<UserRepository> repositoryProvider, Provider<IUserManager> managerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new MyProfileAddressViewModel_Factory(repositoryProvider, managerProvider, errorManagerProvider);
  }

  /**
   * Leaves the error manager unset, so direct callers must inject it themselves.
   */
  public static MyProfileAddressViewModel newInstance(UserRepository repository,
      IUserManager manager) {
    return new MyProfileAddressViewModel(repository, manager);
  }
}

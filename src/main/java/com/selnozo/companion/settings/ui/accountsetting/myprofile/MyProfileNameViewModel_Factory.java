package com.selnozo.companion.settings.ui.accountsetting.myprofile;

import com.selnozo.companion.authenticationkit.data.manager.IUserManager;
import com.selnozo.companion.authenticationkit.data.repository.UserRepository;
import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyProfileNameViewModel_Factory implements Factory<MyProfileNameViewModel> {
  private Provider<UserRepository> repositoryProvider;

  private Provider<IUserManager> userManagerProvider;

  private Provider<IErrorManager> errorManagerProvider;

  @Override
  public MyProfileNameViewModel get() {
    MyProfileNameViewModel instance = newInstance(repositoryProvider.get(), userManagerProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Only calls the constructor. An instance made here has no error manager set by this method.
   */
  public static MyProfileNameViewModel newInstance(UserRepository repository,
      IUserManager userManager) {
    return new MyProfileNameViewModel(repository, userManager);
  }
}

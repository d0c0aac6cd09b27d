package com.selnozo.companion.settings.ui.accountsetting.myprofile;

import com.selnozo.companion.authenticationkit.data.manager.IUserManager;
import com.selnozo.companion.authenticationkit.data.repository.UserRepository;
import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyProfileViewModel_Factory implements Factory<MyProfileViewModel> {
  private Provider<IUserManager> userManagerProvider;

  private Provider<BuildConfigManager> buildConfigManagerProvider;

  private Provider<IVehicleManager> vehicleManagerProvider;

  private Provider<UserRepository> repositoryProvider;

  private Provider<IErrorManager> errorManagerProvider;

  @Override
  public MyProfileViewModel get() {
    MyProfileViewModel instance = newInstance(userManagerProvider.get(), buildConfigManagerProvider.get(), vehicleManagerProvider.get(), repositoryProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Constructs only. The error manager is left for the caller, as get() does with
   * BaseViewModel_MembersInjector.
   */
  public static MyProfileViewModel newInstance(IUserManager userManager,
      BuildConfigManager buildConfigManager, IVehicleManager vehicleManager,
      UserRepository repository) {
    return new MyProfileViewModel(userManager, buildConfigManager, vehicleManager, repository);
  }
}

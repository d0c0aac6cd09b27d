/*
 * Builds a MyProfileViewModel from five providers: the user manager, build config manager, vehicle
 * manager and repository are passed to the constructor, and the error manager is set afterwards
 * through BaseViewModel_MembersInjector. create merely wraps the providers in a new factory. Each
 * get call asks every provider again and returns a fresh view model, so the factory keeps no
 * instance between calls.
 */
package com.selnozo.companion.settings.ui.accountsetting.myprofile;

import com.selnozo.companion.authenticationkit.data.manager.IUserManager;
import com.selnozo.companion.authenticationkit.data.repository.UserRepository;
import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyProfileViewModel_Factory implements Factory<MyProfileViewModel> {
  /**
   * Held unresolved; none of the five providers is asked for a value until get runs.
   */
  private final Provider<IUserManager> userManagerProvider;

  private final Provider<BuildConfigManager> buildConfigManagerProvider;

  private final Provider<IVehicleManager> vehicleManagerProvider;

  private final Provider<UserRepository> repositoryProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  /**
   * The constructor takes the providers in a different order from newInstance, with
   * repositoryProvider fourth here and the error manager last.
   */
  public MyProfileViewModel_Factory(Provider<IUserManager> userManagerProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<UserRepository> repositoryProvider, Provider<IErrorManager> errorManagerProvider) {
    this.userManagerProvider = userManagerProvider;
    this.buildConfigManagerProvider = buildConfigManagerProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public MyProfileViewModel get() {
    // Provider values are fetched left to right in constructor argument order, then the error
    // manager is injected into the built object, which is only possible after construction.
    MyProfileViewModel instance = newInstance(userManagerProvider.get(), buildConfigManagerProvider.get(), vehicleManagerProvider.get(), repositoryProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static MyProfileViewModel_Factory create(Provider<IUserManager> userManagerProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<UserRepository> repositoryProvider, Provider<IErrorManager> errorManagerProvider) {
    return new MyProfileViewModel_Factory(userManagerProvider, buildConfigManagerProvider, vehicleManagerProvider, repositoryProvider, errorManagerProvider);
  }

  /**
   * Takes only the four constructor dependencies; an instance built here directly does not get the
   * error manager from this factory.
   */
  public static MyProfileViewModel newInstance(IUserManager userManager,
      BuildConfigManager buildConfigManager, IVehicleManager vehicleManager,
      UserRepository repository) {
    return new MyProfileViewModel(userManager, buildConfigManager, vehicleManager, repository);
  }
}

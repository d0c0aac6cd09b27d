package com.selnozo.companion.settings.ui.timefencing.fencing;

import com.selnozo.companion.authenticationkit.data.manager.IUserManager;
import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;
import com.selnozo.companion.vehiclekit.data.repository.VehicleRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FencingViewModel_Factory implements Factory<FencingViewModel> {
  private Provider<VehicleRepository> repositoryProvider;

  private Provider<IVehicleManager> vehicleManagerProvider;

  private Provider<IUserManager> userManagerProvider;

  private Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  private Provider<IErrorManager> errorManagerProvider;

  /**
   * Every call reads all five providers again and returns a new view model.
   */
  @Override
  public FencingViewModel get() {
    // The argument order must match the constructor. The error manager is set afterwards, so the
    // constructor cannot use it.
    FencingViewModel instance = newInstance(repositoryProvider.get(), vehicleManagerProvider.get(), userManagerProvider.get(), remoteConfigManagerProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Builds without the error manager, which the caller has to inject.
   */
  public static FencingViewModel newInstance(VehicleRepository repository,
      IVehicleManager vehicleManager, IUserManager userManager,
      IRemoteConfigManager remoteConfigManager) {
    return new FencingViewModel(repository, vehicleManager, userManager, remoteConfigManager);
  }
}

package com.selnozo.companion.settings.ui.fota.fe34;

import com.selnozo.companion.authenticationkit.data.manager.IUserManager;
import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.base.navigation.INavigator;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.core.managers.IFotaSchedulerManager;
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;
import com.selnozo.companion.vehiclekit.data.manager.IFotaManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleComponentManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;
import com.selnozo.companion.vehiclekit.data.repository.FotaRepository;
import com.selnozo.companion.vehiclekit.data.repository.VehicleRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds a new FotaFe34ViewModel on every get(). Nothing here caches the instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FotaFe34ViewModel_Factory implements Factory<FotaFe34ViewModel> {
  private Provider<IVehicleManager> vehicleManagerProvider;

  private Provider<FotaRepository> fotaRepositoryProvider;

  private Provider<IVehicleComponentManager> vehicleComponentManagerProvider;

  private Provider<IFotaManager> fotaManagerProvider;

  private Provider<VehicleRepository> vehicleRepositoryProvider;

  private Provider<IUserManager> userManagerProvider;

  private Provider<IFotaSchedulerManager> fotaSchedulerManagerProvider;

  private Provider<INavigator> navigatorProvider;

  private Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  /**
   * Not passed to the constructor. It feeds the base class member injection in get().
   */
  private Provider<IErrorManager> errorManagerProvider;

  @Override
  public FotaFe34ViewModel get() {
    // Arguments follow the constructor's parameter order. A reordering there must be mirrored here
    // and in newInstance.
    FotaFe34ViewModel instance = newInstance(vehicleManagerProvider.get(), fotaRepositoryProvider.get(), vehicleComponentManagerProvider.get(), fotaManagerProvider.get(), vehicleRepositoryProvider.get(), userManagerProvider.get(), fotaSchedulerManagerProvider.get(), navigatorProvider.get(), remoteConfigManagerProvider.get());
    // The error manager is set only after the constructor returns, so constructor code cannot rely
    // on it.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Takes nine dependencies, one fewer than the provider fields, because the error manager is
   * injected separately.
   */
  public static FotaFe34ViewModel newInstance(IVehicleManager vehicleManager,
      FotaRepository fotaRepository, IVehicleComponentManager vehicleComponentManager,
      IFotaManager fotaManager, VehicleRepository vehicleRepository, IUserManager userManager,
      IFotaSchedulerManager fotaSchedulerManager, INavigator navigator,
      IRemoteConfigManager remoteConfigManager) {
    return new FotaFe34ViewModel(vehicleManager, fotaRepository, vehicleComponentManager, fotaManager, vehicleRepository, userManager, fotaSchedulerManager, navigator, remoteConfigManager);
  }
}

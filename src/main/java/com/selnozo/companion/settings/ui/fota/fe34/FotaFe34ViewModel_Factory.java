/*
 * Builds FotaFe34ViewModel instances from ten providers. get() asks nine of them for values,
 * passes those in a fixed order to newInstance, and then sets the inherited error manager through
 * BaseViewModel's member injector. Constructor arguments are therefore resolved first and the
 * error manager field is filled afterwards. create() only stores the providers, and newInstance
 * builds a view model from values that are already resolved.
 */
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
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FotaFe34ViewModel_Factory implements Factory<FotaFe34ViewModel> {
  /**
   * Each provider is stored as given and is only asked for its value inside get(), so building the
   * factory resolves no dependency.
   */
  private final Provider<IVehicleManager> vehicleManagerProvider;

  private final Provider<FotaRepository> fotaRepositoryProvider;

  private final Provider<IVehicleComponentManager> vehicleComponentManagerProvider;

  private final Provider<IFotaManager> fotaManagerProvider;

  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<IUserManager> userManagerProvider;

  private final Provider<IFotaSchedulerManager> fotaSchedulerManagerProvider;

  private final Provider<INavigator> navigatorProvider;

  private final Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  /**
   * Not a constructor argument of the view model; get() uses it only after construction, to set
   * the error manager field declared in BaseViewModel.
   */
  private final Provider<IErrorManager> errorManagerProvider;

  /**
   * The parameter order here must match create(), which forwards its arguments positionally.
   */
  public FotaFe34ViewModel_Factory(Provider<IVehicleManager> vehicleManagerProvider, Provider<FotaRepository> fotaRepositoryProvider, Provider<IVehicleComponentManager> vehicleComponentManagerProvider, Provider<IFotaManager> fotaManagerProvider, Provider<VehicleRepository> vehicleRepositoryProvider, Provider<IUserManager> userManagerProvider, Provider<IFotaSchedulerManager> fotaSchedulerManagerProvider, Provider<INavigator> navigatorProvider, Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.fotaRepositoryProvider = fotaRepositoryProvider;
    this.vehicleComponentManagerProvider = vehicleComponentManagerProvider;
    this.fotaManagerProvider = fotaManagerProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
    this.fotaSchedulerManagerProvider = fotaSchedulerManagerProvider;
    this.navigatorProvider = navigatorProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public FotaFe34ViewModel get() {
    // Arguments must follow the FotaFe34ViewModel constructor order exactly; swapping two
    // providers of the same type would compile but pass the wrong dependency.
    FotaFe34ViewModel instance = newInstance(vehicleManagerProvider.get(), fotaRepositoryProvider.get(), vehicleComponentManagerProvider.get(), fotaManagerProvider.get(), vehicleRepositoryProvider.get(), userManagerProvider.get(), fotaSchedulerManagerProvider.get(), navigatorProvider.get(), remoteConfigManagerProvider.get());
    // Runs after the constructor returns, so on this path the view model constructor cannot yet
    // see an error manager.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the providers in a new factory; nothing is resolved until
   * get() is called.
   */
  public static FotaFe34ViewModel_Factory create(Provider<IVehicleManager> vehicleManagerProvider, Provider<FotaRepository> fotaRepositoryProvider, Provider<IVehicleComponentManager> vehicleComponentManagerProvider, Provider<IFotaManager> fotaManagerProvider, Provider<VehicleRepository> vehicleRepositoryProvider, Provider<IUserManager> userManagerProvider, Provider<IFotaSchedulerManager> fotaSchedulerManagerProvider, Provider<INavigator> navigatorProvider, Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new FotaFe34ViewModel_Factory(vehicleManagerProvider, fotaRepositoryProvider, vehicleComponentManagerProvider, fotaManagerProvider, vehicleRepositoryProvider, userManagerProvider, fotaSchedulerManagerProvider, navigatorProvider, remoteConfigManagerProvider, errorManagerProvider);
  }

  /**
   * Builds the view model from resolved values alone and leaves out the error manager injection
   * that get() adds afterwards.
   */
  public static FotaFe34ViewModel newInstance(IVehicleManager vehicleManager,
      FotaRepository fotaRepository, IVehicleComponentManager vehicleComponentManager,
      IFotaManager fotaManager, VehicleRepository vehicleRepository, IUserManager userManager,
      IFotaSchedulerManager fotaSchedulerManager, INavigator navigator,
      IRemoteConfigManager remoteConfigManager) {
    return new FotaFe34ViewModel(vehicleManager, fotaRepository, vehicleComponentManager, fotaManager, vehicleRepository, userManager, fotaSchedulerManager, navigator, remoteConfigManager);
  }
}

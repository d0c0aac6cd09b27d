/*
 * Builds AutoDownloadViewModel instances from four providers. get() asks three of them for the
 * constructor arguments and calls newInstance, then sets the inherited error manager through
 * BaseViewModel's member injector. create() only stores the providers, so nothing is resolved
 * until get().
 */
package com.selnozo.companion.settings.ui.fota.fe34.autodownload;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleComponentManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;
import com.selnozo.companion.vehiclekit.data.repository.FotaRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AutoDownloadViewModel_Factory implements Factory<AutoDownloadViewModel> {
  /**
   * Stored as given and asked for a value only inside get().
   */
  private final Provider<IVehicleComponentManager> vehicleComponentManagerProvider;

  private final Provider<IVehicleManager> vehicleManagerProvider;

  private final Provider<FotaRepository> fotaRepositoryProvider;

  /**
   * Not a constructor argument; it is used after construction to fill the error manager field
   * declared in BaseViewModel.
   */
  private final Provider<IErrorManager> errorManagerProvider;

  public AutoDownloadViewModel_Factory(Provider<IVehicleComponentManager> vehicleComponentManagerProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<FotaRepository> fotaRepositoryProvider, Provider<IErrorManager> errorManagerProvider) {
    this.vehicleComponentManagerProvider = vehicleComponentManagerProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.fotaRepositoryProvider = fotaRepositoryProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public AutoDownloadViewModel get() {
    // The order is component manager, vehicle manager, repository, matching the view model
    // constructor; it differs from the order used by the FotaFe34 factory.
    AutoDownloadViewModel instance = newInstance(vehicleComponentManagerProvider.get(), vehicleManagerProvider.get(), fotaRepositoryProvider.get());
    // Runs after construction, so on this path the constructor cannot rely on the error manager
    // being set.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static AutoDownloadViewModel_Factory create(Provider<IVehicleComponentManager> vehicleComponentManagerProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<FotaRepository> fotaRepositoryProvider, Provider<IErrorManager> errorManagerProvider) {
    return new AutoDownloadViewModel_Factory(vehicleComponentManagerProvider, vehicleManagerProvider, fotaRepositoryProvider, errorManagerProvider);
  }

  /**
   * Builds the view model from resolved values and skips the error manager injection that get()
   * adds.
   */
  public static AutoDownloadViewModel newInstance(
      IVehicleComponentManager vehicleComponentManager, IVehicleManager vehicleManager,
      FotaRepository fotaRepository) {
    return new AutoDownloadViewModel(vehicleComponentManager, vehicleManager, fotaRepository);
  }
}

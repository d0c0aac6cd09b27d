/*
 * Dagger factory for TransferOwnerShipViewModel built from four providers. get reads the vehicle
 * manager, repository and user manager providers, passes them to newInstance, then injects the
 * error manager inherited from the base view model and returns the instance. The static create
 * method wraps providers in a new factory, and newInstance builds a view model from values that
 * are already resolved.
 */
package com.selnozo.vehicle.caraccess.vietnamese.transferowner;

import com.selnozo.companion.authenticationkit.data.manager.IUserManager;
import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;
import com.selnozo.companion.vehiclekit.data.repository.VehicleRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TransferOwnerShipViewModel_Factory implements Factory<TransferOwnerShipViewModel> {
  /**
   * Each provider is consulted afresh on every get call.
   */
  private final Provider<IVehicleManager> vehicleManagerProvider;

  private final Provider<VehicleRepository> repositoryProvider;

  private final Provider<IUserManager> userManagerProvider;

  /**
   * Used only for member injection after construction, not as a constructor argument.
   */
  private final Provider<IErrorManager> errorManagerProvider;

  public TransferOwnerShipViewModel_Factory(Provider<IVehicleManager> vehicleManagerProvider,
      Provider<VehicleRepository> repositoryProvider, Provider<IUserManager> userManagerProvider,
      Provider<IErrorManager> errorManagerProvider) {
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.userManagerProvider = userManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public TransferOwnerShipViewModel get() {
    // The argument order must match newInstance: vehicle manager, repository, then user manager.
    TransferOwnerShipViewModel instance = newInstance(vehicleManagerProvider.get(), repositoryProvider.get(), userManagerProvider.get());
    // Runs after the constructor returns, so the constructor cannot see the injected error
    // manager.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static TransferOwnerShipViewModel_Factory create(Provider<IVehicleManager> vehicleManagerProvider, Provider<VehicleRepository> repositoryProvider, Provider<IUserManager> userManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new TransferOwnerShipViewModel_Factory(vehicleManagerProvider, repositoryProvider, userManagerProvider, errorManagerProvider);
  }

  /**
   * Produces a view model without the error manager; only get sets it.
   */
  public static TransferOwnerShipViewModel newInstance(IVehicleManager vehicleManager,
      VehicleRepository repository, IUserManager userManager) {
    return new TransferOwnerShipViewModel(vehicleManager, repository, userManager);
  }
}

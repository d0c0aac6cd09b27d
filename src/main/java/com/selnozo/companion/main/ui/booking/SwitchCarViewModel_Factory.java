/*
 * Creates SwitchCarViewModel for Dagger from three providers. get fetches the vehicle manager and
 * the vehicle repository and passes them to the constructor through newInstance. It then sets the
 * inherited error manager with BaseViewModel_MembersInjector. Each get call asks every provider
 * again, so whether instances are shared depends on how those bindings are scoped.
 */
package com.selnozo.companion.main.ui.booking;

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
public final class SwitchCarViewModel_Factory implements Factory<SwitchCarViewModel> {
  /**
   * Supplies the first constructor argument.
   */
  private final Provider<IVehicleManager> vehicleManagerProvider;

  /**
   * Supplies the second constructor argument.
   */
  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  /**
   * Used only after construction, for field injection into the base view model.
   */
  private final Provider<IErrorManager> errorManagerProvider;

  public SwitchCarViewModel_Factory(Provider<IVehicleManager> vehicleManagerProvider, Provider<VehicleRepository> vehicleRepositoryProvider, Provider<IErrorManager> errorManagerProvider) {
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public SwitchCarViewModel get() {
    // Arguments follow the constructor's order: the vehicle manager first, then the repository.
    SwitchCarViewModel instance = newInstance(vehicleManagerProvider.get(), vehicleRepositoryProvider.get());
    // The error manager is set after construction, so the view model's constructor cannot use it.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Keeps the providers without calling them; values are fetched only when get runs.
   */
  public static SwitchCarViewModel_Factory create(Provider<IVehicleManager> vehicleManagerProvider, Provider<VehicleRepository> vehicleRepositoryProvider, Provider<IErrorManager> errorManagerProvider) {
    return new SwitchCarViewModel_Factory(vehicleManagerProvider, vehicleRepositoryProvider, errorManagerProvider);
  }

  /**
   * Builds the view model without the error manager; a caller that needs it must inject it
   * separately.
   */
  public static SwitchCarViewModel newInstance(IVehicleManager vehicleManager,
      VehicleRepository vehicleRepository) {
    return new SwitchCarViewModel(vehicleManager, vehicleRepository);
  }
}

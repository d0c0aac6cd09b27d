/*
 * Builds EditLicensePlateViewModel instances for Dagger. The get method pulls the vehicle manager,
 * vehicle repository and build-config manager from their providers, and passes them to the
 * constructor through newInstance. It then sets the error manager through
 * BaseViewModel_MembersInjector. Every get call asks each provider anew, so whether instances are
 * shared depends on the providers' scopes.
 */
package com.selnozo.vehicle.licenseplate;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.BuildConfigManager;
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
public final class EditLicensePlateViewModel_Factory implements Factory<EditLicensePlateViewModel> {
  private final Provider<IVehicleManager> vehicleManagerProvider;

  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<BuildConfigManager> buildConfigManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public EditLicensePlateViewModel_Factory(Provider<IVehicleManager> vehicleManagerProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<BuildConfigManager> buildConfigManagerProvider,
      Provider<IErrorManager> errorManagerProvider) {
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.buildConfigManagerProvider = buildConfigManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public EditLicensePlateViewModel get() {
    // Constructor arguments are resolved first and the error manager is set afterwards, so the
    // view model's constructor cannot rely on the error manager already being present.
    EditLicensePlateViewModel instance = newInstance(vehicleManagerProvider.get(), vehicleRepositoryProvider.get(), buildConfigManagerProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the four providers and calls none of them, so nothing is resolved until get runs.
   */
  public static EditLicensePlateViewModel_Factory create(Provider<IVehicleManager> vehicleManagerProvider, Provider<VehicleRepository> vehicleRepositoryProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new EditLicensePlateViewModel_Factory(vehicleManagerProvider, vehicleRepositoryProvider, buildConfigManagerProvider, errorManagerProvider);
  }

  /**
   * Passes only the three constructor dependencies; code that calls this directly must set the
   * error manager itself, as get does.
   */
  public static EditLicensePlateViewModel newInstance(IVehicleManager vehicleManager,
      VehicleRepository vehicleRepository, BuildConfigManager buildConfigManager) {
    return new EditLicensePlateViewModel(vehicleManager, vehicleRepository, buildConfigManager);
  }
}

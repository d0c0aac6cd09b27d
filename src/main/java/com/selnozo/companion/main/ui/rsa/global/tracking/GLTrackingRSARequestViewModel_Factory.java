/*
 * Creates GLTrackingRSARequestViewModel instances from six providers. get pulls an RsaRepository,
 * a vehicle manager, a vehicle component manager, an RSA service manager and a VehicleRepository,
 * in that order, for the constructor. It then sets the base view model's error manager on the
 * result. Each call asks every provider again and builds a new view model, so any sharing depends
 * on the scopes bound for those types.
 */
package com.selnozo.companion.main.ui.rsa.global.tracking;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.serviceskit.data.repository.RsaRepository;
import com.selnozo.companion.serviceskit.manager.IRsaServiceManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleComponentManager;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GLTrackingRSARequestViewModel_Factory implements Factory<GLTrackingRSARequestViewModel> {
  private final Provider<RsaRepository> repositoryProvider;

  private final Provider<IVehicleManager> vehicleManagerProvider;

  private final Provider<IVehicleComponentManager> vehicleComponentManagerProvider;

  private final Provider<IRsaServiceManager> rsaServiceManagerProvider;

  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  // This provider is used only after construction, to fill the base-class field, so get keeps it
  // apart from the constructor arguments.
  private final Provider<IErrorManager> errorManagerProvider;

  public GLTrackingRSARequestViewModel_Factory(Provider<RsaRepository> repositoryProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<IVehicleComponentManager> vehicleComponentManagerProvider, Provider<IRsaServiceManager> rsaServiceManagerProvider, Provider<VehicleRepository> vehicleRepositoryProvider, Provider<IErrorManager> errorManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.vehicleComponentManagerProvider = vehicleComponentManagerProvider;
    this.rsaServiceManagerProvider = rsaServiceManagerProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public GLTrackingRSARequestViewModel get() {
    // The five constructor arguments are drawn in parameter order; the error manager is left out
    // here because it is a base-class field set on the next line.
    GLTrackingRSARequestViewModel instance = newInstance(repositoryProvider.get(), vehicleManagerProvider.get(), vehicleComponentManagerProvider.get(), rsaServiceManagerProvider.get(), vehicleRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  // A static entry point that wraps the six providers in a new factory without resolving any of
  // them.
  public static GLTrackingRSARequestViewModel_Factory create(Provider<RsaRepository> repositoryProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<IVehicleComponentManager> vehicleComponentManagerProvider, Provider<IRsaServiceManager> rsaServiceManagerProvider, Provider<VehicleRepository> vehicleRepositoryProvider, Provider<IErrorManager> errorManagerProvider) {
    return new GLTrackingRSARequestViewModel_Factory(repositoryProvider, vehicleManagerProvider, vehicleComponentManagerProvider, rsaServiceManagerProvider, vehicleRepositoryProvider, errorManagerProvider);
  }

  // This builds a view model without the error manager; a caller using it directly must set that
  // field through the base view model injector, as get does.
  public static GLTrackingRSARequestViewModel newInstance(RsaRepository repository,
      IVehicleManager vehicleManager, IVehicleComponentManager vehicleComponentManager,
      IRsaServiceManager rsaServiceManager, VehicleRepository vehicleRepository) {
    return new GLTrackingRSARequestViewModel(repository, vehicleManager, vehicleComponentManager, rsaServiceManager, vehicleRepository);
  }
}

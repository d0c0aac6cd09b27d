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
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GLTrackingRSARequestViewModel_Factory implements Factory<GLTrackingRSARequestViewModel> {
  private Provider<RsaRepository> repositoryProvider;

  private Provider<IVehicleManager> vehicleManagerProvider;

  private Provider<IVehicleComponentManager> vehicleComponentManagerProvider;

  private Provider<IRsaServiceManager> rsaServiceManagerProvider;

  private Provider<VehicleRepository> vehicleRepositoryProvider;

  private Provider<IErrorManager> errorManagerProvider;

  @Override
  public GLTrackingRSARequestViewModel get() {
    // The five constructor arguments are resolved in field order. The error manager is set only
    // after construction, so the constructor cannot rely on it.
    GLTrackingRSARequestViewModel instance = newInstance(repositoryProvider.get(), vehicleManagerProvider.get(), vehicleComponentManagerProvider.get(), rsaServiceManagerProvider.get(), vehicleRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  // The parameter order must match the constructor's. Any provider that is null throws before
  // construction starts.
  public static GLTrackingRSARequestViewModel newInstance(RsaRepository repository,
      IVehicleManager vehicleManager, IVehicleComponentManager vehicleComponentManager,
      IRsaServiceManager rsaServiceManager, VehicleRepository vehicleRepository) {
    return new GLTrackingRSARequestViewModel(repository, vehicleManager, vehicleComponentManager, rsaServiceManager, vehicleRepository);
  }
}

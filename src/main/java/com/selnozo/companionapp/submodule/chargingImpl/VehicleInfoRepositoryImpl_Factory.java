package com.selnozo.companionapp.submodule.chargingImpl;

import com.selnozo.companion.notificationkit.manager.INotificationManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleComponentManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;
import com.selnozo.companion.vehiclekit.data.repository.VehicleRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for VehicleInfoRepositoryImpl. Each get() asks all four providers again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VehicleInfoRepositoryImpl_Factory implements Factory<VehicleInfoRepositoryImpl> {
  private Provider componentManagerProvider;

  private Provider vehicleManagerProvider;

  private Provider repositoryProvider;

  private Provider notificationManagerProvider;

  @Override
  public VehicleInfoRepositoryImpl get() {
    // Casts must match each raw provider's binding, or ClassCastException follows. The argument
    // order must mirror the constructor's four parameters.
    return newInstance((IVehicleComponentManager) componentManagerProvider.get(), (IVehicleManager) vehicleManagerProvider.get(), (VehicleRepository) repositoryProvider.get(), (INotificationManager) notificationManagerProvider.get());
  }

  public static VehicleInfoRepositoryImpl newInstance(IVehicleComponentManager componentManager,
      IVehicleManager vehicleManager, VehicleRepository repository,
      INotificationManager notificationManager) {
    return new VehicleInfoRepositoryImpl(componentManager, vehicleManager, repository, notificationManager);
  }
}

/*
 * Fills two fields on a FotaActivity: the vehicle manager and the vehicle repository.
 * injectMembers resolves each provider and calls the matching static setter, starting with the
 * vehicle manager. The static setters only assign, so other code can set either field on its own
 * with a known value.
 */
package com.selnozo.companion.settings;

import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;
import com.selnozo.companion.vehiclekit.data.repository.VehicleRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class FotaActivity_MembersInjector implements MembersInjector<FotaActivity> {
  private final Provider<IVehicleManager> vehicleManagerProvider;

  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  public FotaActivity_MembersInjector(Provider<IVehicleManager> vehicleManagerProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider) {
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
  }

  @Override
  public void injectMembers(FotaActivity instance) {
    // Each provider is asked once per injection, and the two assignments write separate fields.
    injectVehicleManager(instance, vehicleManagerProvider.get());
    injectVehicleRepository(instance, vehicleRepositoryProvider.get());
  }

  public static void injectVehicleManager(FotaActivity instance,
      IVehicleManager vehicleManager) {
    instance.vehicleManager = vehicleManager;
  }

  public static void injectVehicleRepository(FotaActivity instance,
      VehicleRepository vehicleRepository) {
    instance.vehicleRepository = vehicleRepository;
  }
}

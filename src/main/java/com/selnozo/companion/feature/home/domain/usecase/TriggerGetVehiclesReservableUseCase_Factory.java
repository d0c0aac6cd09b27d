/*
 * Creates TriggerGetVehiclesReservableUseCase objects from a vehicle manager, a remote config
 * manager and a reserve charging repository. The repository comes from the charging kit API
 * package rather than the app's own modules. get() reads the providers in order and forwards to
 * the static newInstance, which calls the constructor.
 */
package com.selnozo.companion.feature.home.domain.usecase;

import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.selnozo.chargingkitapi.repositories.ReserveChargingRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TriggerGetVehiclesReservableUseCase_Factory implements Factory<TriggerGetVehiclesReservableUseCase> {
  private final Provider<IVehicleManager> vehicleManagerProvider;

  private final Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<ReserveChargingRepository> reserveChargingRepositoryProvider;

  public TriggerGetVehiclesReservableUseCase_Factory(Provider<IVehicleManager> vehicleManagerProvider, Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<ReserveChargingRepository> reserveChargingRepositoryProvider) {
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.reserveChargingRepositoryProvider = reserveChargingRepositoryProvider;
  }

  @Override
  public TriggerGetVehiclesReservableUseCase get() {
    // The order is vehicle manager, remote config manager, then charging repository. This differs
    // from the safety-driving factory, where remote config comes first. The distinct types make a
    // misorder a compile error, and every call builds a new use case.
    return newInstance(vehicleManagerProvider.get(), remoteConfigManagerProvider.get(), reserveChargingRepositoryProvider.get());
  }

  public static TriggerGetVehiclesReservableUseCase_Factory create(Provider<IVehicleManager> vehicleManagerProvider, Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<ReserveChargingRepository> reserveChargingRepositoryProvider) {
    return new TriggerGetVehiclesReservableUseCase_Factory(vehicleManagerProvider, remoteConfigManagerProvider, reserveChargingRepositoryProvider);
  }

  public static TriggerGetVehiclesReservableUseCase newInstance(
      IVehicleManager vehicleManager, IRemoteConfigManager remoteConfigManager,
      ReserveChargingRepository reserveChargingRepository) {
    return new TriggerGetVehiclesReservableUseCase(vehicleManager, remoteConfigManager, reserveChargingRepository);
  }
}

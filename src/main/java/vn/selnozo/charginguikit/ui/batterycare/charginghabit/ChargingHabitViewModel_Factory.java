/*
 * Creates a new ChargingHabitViewModel on every get() from three providers. A battery repository
 * and a vehicle manager feed the constructor through newInstance. The resulting instance then
 * goes, together with an error manager, to BaseViewModel_MembersInjector.injectErrorManager. Nothing is cached
 * between calls.
 */
package vn.selnozo.charginguikit.ui.batterycare.charginghabit;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.selnozo.chargingkitapi.repositories.BatteryRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChargingHabitViewModel_Factory implements Factory<ChargingHabitViewModel> {
  private final Provider<BatteryRepository> batteryRepositoryProvider;

  private final Provider<IVehicleManager> vehicleManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public ChargingHabitViewModel_Factory(Provider<BatteryRepository> batteryRepositoryProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.batteryRepositoryProvider = batteryRepositoryProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public ChargingHabitViewModel get() {
    // The constructor needs only two arguments; the error manager is supplied afterwards on the
    // next line.
    ChargingHabitViewModel instance = newInstance(batteryRepositoryProvider.get(), vehicleManagerProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static ChargingHabitViewModel_Factory create(Provider<BatteryRepository> batteryRepositoryProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new ChargingHabitViewModel_Factory(batteryRepositoryProvider, vehicleManagerProvider, errorManagerProvider);
  }

  public static ChargingHabitViewModel newInstance(BatteryRepository batteryRepository,
      IVehicleManager vehicleManager) {
    return new ChargingHabitViewModel(batteryRepository, vehicleManager);
  }
}

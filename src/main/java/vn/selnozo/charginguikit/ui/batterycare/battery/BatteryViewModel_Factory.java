/*
 * Builds a fresh BatteryViewModel on each get() call from four providers. A battery repository, a
 * register repository and a vehicle manager go into the constructor through newInstance. The new
 * instance and an error manager are then handed to BaseViewModel_MembersInjector.injectErrorManager before the
 * instance is returned. Every call asks each provider again, so nothing is cached here.
 */
package vn.selnozo.charginguikit.ui.batterycare.battery;

import com.selnozo.companion.authenticationkit.data.repository.RegisterRepository;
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
public final class BatteryViewModel_Factory implements Factory<BatteryViewModel> {
  private final Provider<BatteryRepository> repositoryProvider;

  private final Provider<RegisterRepository> registerRepositoryProvider;

  private final Provider<IVehicleManager> vehicleManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public BatteryViewModel_Factory(Provider<BatteryRepository> repositoryProvider, Provider<RegisterRepository> registerRepositoryProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.registerRepositoryProvider = registerRepositoryProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public BatteryViewModel get() {
    BatteryViewModel instance = newInstance(repositoryProvider.get(), registerRepositoryProvider.get(), vehicleManagerProvider.get());
    // This runs only after the constructor returns, so the constructor itself never receives the
    // error manager.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static BatteryViewModel_Factory create(Provider<BatteryRepository> repositoryProvider, Provider<RegisterRepository> registerRepositoryProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new BatteryViewModel_Factory(repositoryProvider, registerRepositoryProvider, vehicleManagerProvider, errorManagerProvider);
  }

  /**
   * Takes only the three constructor arguments, so a caller using this directly skips the
   * error-manager step that get() adds.
   */
  public static BatteryViewModel newInstance(BatteryRepository repository,
      RegisterRepository registerRepository, IVehicleManager vehicleManager) {
    return new BatteryViewModel(repository, registerRepository, vehicleManager);
  }
}

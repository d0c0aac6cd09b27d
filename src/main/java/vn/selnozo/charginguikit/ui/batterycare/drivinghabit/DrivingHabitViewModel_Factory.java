/*
 * Builds DrivingHabitViewModel instances for Dagger: get() pulls a BatteryRepository from its
 * provider, passes it to the constructor through newInstance, then sets an IErrorManager on the
 * new object through BaseViewModel_MembersInjector.
 */
package vn.selnozo.charginguikit.ui.batterycare.drivinghabit;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.selnozo.chargingkitapi.repositories.BatteryRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DrivingHabitViewModel_Factory implements Factory<DrivingHabitViewModel> {
  private final Provider<BatteryRepository> batteryRepositoryProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public DrivingHabitViewModel_Factory(
      Provider<BatteryRepository> batteryRepositoryProvider,
      Provider<IErrorManager> errorManagerProvider) {
    this.batteryRepositoryProvider = batteryRepositoryProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public DrivingHabitViewModel get() {
    // The object must exist before the error manager can be set on it, so constructor injection
    // comes first. Both providers are asked again on every call and nothing is cached, so each
    // get() returns a new view model.
    DrivingHabitViewModel instance = newInstance(batteryRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static DrivingHabitViewModel_Factory create(Provider<BatteryRepository> batteryRepositoryProvider, Provider<IErrorManager> errorManagerProvider) {
    return new DrivingHabitViewModel_Factory(batteryRepositoryProvider, errorManagerProvider);
  }

  public static DrivingHabitViewModel newInstance(BatteryRepository batteryRepository) {
    return new DrivingHabitViewModel(batteryRepository);
  }
}

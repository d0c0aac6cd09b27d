/*
 * Creates BatteryWarningListViewModel objects: get() passes a BatteryRepository from its provider
 * to the constructor via newInstance, then hands the result and an IErrorManager to
 * BaseViewModel_MembersInjector.injectErrorManager before returning it.
 */
package vn.selnozo.charginguikit.ui.batterycare.histories;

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
public final class BatteryWarningListViewModel_Factory implements Factory<BatteryWarningListViewModel> {
  private final Provider<BatteryRepository> batteryRepositoryProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public BatteryWarningListViewModel_Factory(
      Provider<BatteryRepository> batteryRepositoryProvider,
      Provider<IErrorManager> errorManagerProvider) {
    this.batteryRepositoryProvider = batteryRepositoryProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public BatteryWarningListViewModel get() {
    // The object must exist before the error manager can be set on it. Providers are queried on
    // every call and no instance is cached, so each get() yields a new view model.
    BatteryWarningListViewModel instance = newInstance(batteryRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static BatteryWarningListViewModel_Factory create(Provider<BatteryRepository> batteryRepositoryProvider, Provider<IErrorManager> errorManagerProvider) {
    return new BatteryWarningListViewModel_Factory(batteryRepositoryProvider, errorManagerProvider);
  }

  public static BatteryWarningListViewModel newInstance(BatteryRepository batteryRepository) {
    return new BatteryWarningListViewModel(batteryRepository);
  }
}

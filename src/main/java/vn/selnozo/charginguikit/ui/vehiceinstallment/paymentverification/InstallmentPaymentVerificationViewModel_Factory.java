/*
 * Creates an InstallmentPaymentVerificationViewModel from a remote config manager, a vehicle
 * repository and a vehicle manager, then sets the error manager after construction. newInstance
 * wraps only the constructor, so tests or other callers can pass values directly.
 */
package vn.selnozo.charginguikit.ui.vehiceinstallment.paymentverification;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;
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
public final class InstallmentPaymentVerificationViewModel_Factory implements Factory<InstallmentPaymentVerificationViewModel> {
  private final Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<VehicleRepository> repositoryProvider;

  private final Provider<IVehicleManager> vehicleManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public InstallmentPaymentVerificationViewModel_Factory(Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<VehicleRepository> repositoryProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  public static InstallmentPaymentVerificationViewModel_Factory create(Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<VehicleRepository> repositoryProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new InstallmentPaymentVerificationViewModel_Factory(remoteConfigManagerProvider, repositoryProvider, vehicleManagerProvider, errorManagerProvider);
  }

  public static InstallmentPaymentVerificationViewModel newInstance(
      IRemoteConfigManager remoteConfigManager, VehicleRepository repository,
      IVehicleManager vehicleManager) {
    return new InstallmentPaymentVerificationViewModel(remoteConfigManager, repository, vehicleManager);
  }

  @Override
  public InstallmentPaymentVerificationViewModel get() {
    InstallmentPaymentVerificationViewModel instance = newInstance(remoteConfigManagerProvider.get(), repositoryProvider.get(), vehicleManagerProvider.get());
    // The error manager is not a constructor argument, so it is set after construction. Each get
    // builds a fresh view model.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }
}

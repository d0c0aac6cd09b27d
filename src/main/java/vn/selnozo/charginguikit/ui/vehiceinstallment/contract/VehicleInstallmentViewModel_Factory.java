/*
 * Builds a VehicleInstallmentViewModel from three provided dependencies, then sets its error
 * manager through the base view model's member injector. newInstance holds only the constructor
 * call, so a caller that already has the values can skip the providers.
 */
package vn.selnozo.charginguikit.ui.vehiceinstallment.contract;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;
import com.selnozo.companion.vehiclekit.domain.usecase.GetVehicleInstallmentContractUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VehicleInstallmentViewModel_Factory implements Factory<VehicleInstallmentViewModel> {
  private final Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<IVehicleManager> vehicleManagerProvider;

  private final Provider<GetVehicleInstallmentContractUseCase> useCaseProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public VehicleInstallmentViewModel_Factory(Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<GetVehicleInstallmentContractUseCase> useCaseProvider, Provider<IErrorManager> errorManagerProvider) {
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.useCaseProvider = useCaseProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  public static VehicleInstallmentViewModel_Factory create(Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<GetVehicleInstallmentContractUseCase> useCaseProvider, Provider<IErrorManager> errorManagerProvider) {
    return new VehicleInstallmentViewModel_Factory(remoteConfigManagerProvider, vehicleManagerProvider, useCaseProvider, errorManagerProvider);
  }

  public static VehicleInstallmentViewModel newInstance(IRemoteConfigManager remoteConfigManager,
                                                        IVehicleManager vehicleManager,
                                                        GetVehicleInstallmentContractUseCase useCase) {
    return new VehicleInstallmentViewModel(remoteConfigManager, vehicleManager, useCase);
  }

  @Override
  public VehicleInstallmentViewModel get() {
    VehicleInstallmentViewModel instance = newInstance(remoteConfigManagerProvider.get(), vehicleManagerProvider.get(), useCaseProvider.get());
    // The error manager is set after construction because the constructor takes only three
    // arguments. Each get call returns a new instance, and nothing here caches it.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }
}

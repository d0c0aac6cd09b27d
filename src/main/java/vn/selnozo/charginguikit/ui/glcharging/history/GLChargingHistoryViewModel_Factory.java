/*
 * Builds GLChargingHistoryViewModel instances for Hilt from three providers. Each get resolves the
 * vehicle-info use case and the paging history repository and constructs a new view model through
 * newInstance. Only after that does it set the error manager on the base view model's field.
 * create and the constructor merely store the providers.
 */
package vn.selnozo.charginguikit.ui.glcharging.history;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.selnozo.chargingkit.repositories.paging.ChargingHistoryRepository;
import vn.selnozo.chargingkitapi.usecase.GetVehicleInfo;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GLChargingHistoryViewModel_Factory implements Factory<GLChargingHistoryViewModel> {
  private final Provider<GetVehicleInfo> vehicleInfoProvider;

  private final Provider<ChargingHistoryRepository> repositoryProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public GLChargingHistoryViewModel_Factory(Provider<GetVehicleInfo> vehicleInfoProvider, Provider<ChargingHistoryRepository> repositoryProvider, Provider<IErrorManager> errorManagerProvider) {
    this.vehicleInfoProvider = vehicleInfoProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public GLChargingHistoryViewModel get() {
    GLChargingHistoryViewModel instance = newInstance(vehicleInfoProvider.get(), repositoryProvider.get());
    // Assigned only after construction, so the view model's constructor and initializers run
    // without an error manager.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static GLChargingHistoryViewModel_Factory create(Provider<GetVehicleInfo> vehicleInfoProvider, Provider<ChargingHistoryRepository> repositoryProvider, Provider<IErrorManager> errorManagerProvider) {
    return new GLChargingHistoryViewModel_Factory(vehicleInfoProvider, repositoryProvider, errorManagerProvider);
  }

  // Builds the view model from resolved values but leaves out the error manager, which a caller
  // using this directly has to inject on its own.
  public static GLChargingHistoryViewModel newInstance(GetVehicleInfo vehicleInfo,
      ChargingHistoryRepository repository) {
    return new GLChargingHistoryViewModel(vehicleInfo, repository);
  }
}

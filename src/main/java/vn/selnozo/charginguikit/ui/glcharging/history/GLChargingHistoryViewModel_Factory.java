package vn.selnozo.charginguikit.ui.glcharging.history;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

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
  private Provider<GetVehicleInfo> vehicleInfoProvider;

  private Provider<ChargingHistoryRepository> repositoryProvider;

  private Provider<IErrorManager> errorManagerProvider;

  @Override
  public GLChargingHistoryViewModel get() {
    GLChargingHistoryViewModel instance = newInstance(vehicleInfoProvider.get(), repositoryProvider.get());
    // Set after construction, so the view model's constructor and init blocks cannot use the error
    // manager.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  // Instances built here skip error manager injection; only get() sets it.
  public static GLChargingHistoryViewModel newInstance(GetVehicleInfo vehicleInfo,
      ChargingHistoryRepository repository) {
    return new GLChargingHistoryViewModel(vehicleInfo, repository);
  }
}

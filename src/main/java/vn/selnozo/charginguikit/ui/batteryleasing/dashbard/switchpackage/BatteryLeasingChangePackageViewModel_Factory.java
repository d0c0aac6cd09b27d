/*
 * Builds BatteryLeasingChangePackageViewModel instances for Dagger from five providers. get()
 * pulls the list-package, free change-package and status use cases plus a VehicleInfoRepository,
 * passes them to the constructor through newInstance, then sets the IErrorManager through
 * BaseViewModel_MembersInjector. Every get() call yields a new view model and asks each provider
 * again.
 */
package vn.selnozo.charginguikit.ui.batteryleasing.dashbard.switchpackage;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.selnozo.chargingkitapi.repositories.VehicleInfoRepository;
import vn.selnozo.chargingkitapi.usecase.batteryleasing.BatteryLeasingChangePackageFreeUseCase;
import vn.selnozo.chargingkitapi.usecase.batteryleasing.BatteryLeasingListPackageUseCase;
import vn.selnozo.chargingkitapi.usecase.batteryleasing.BatteryLeasingStatusUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class BatteryLeasingChangePackageViewModel_Factory implements Factory<BatteryLeasingChangePackageViewModel> {
  // This provider and the next three feed the constructor, in the order list package, free change
  // package, status, repository.
  private final Provider<BatteryLeasingListPackageUseCase> listPackageUseCaseProvider;

  private final Provider<BatteryLeasingChangePackageFreeUseCase> changePackageFreeUseCaseProvider;

  private final Provider<BatteryLeasingStatusUseCase> statusUseCaseProvider;

  private final Provider<VehicleInfoRepository> repositoryProvider;

  // Not a constructor argument; used only after construction, for field injection.
  private final Provider<IErrorManager> errorManagerProvider;

  public BatteryLeasingChangePackageViewModel_Factory(
      Provider<BatteryLeasingListPackageUseCase> listPackageUseCaseProvider,
      Provider<BatteryLeasingChangePackageFreeUseCase> changePackageFreeUseCaseProvider,
      Provider<BatteryLeasingStatusUseCase> statusUseCaseProvider,
      Provider<VehicleInfoRepository> repositoryProvider,
      Provider<IErrorManager> errorManagerProvider) {
    this.listPackageUseCaseProvider = listPackageUseCaseProvider;
    this.changePackageFreeUseCaseProvider = changePackageFreeUseCaseProvider;
    this.statusUseCaseProvider = statusUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public BatteryLeasingChangePackageViewModel get() {
    // The four providers are called left to right before the constructor runs.
    BatteryLeasingChangePackageViewModel instance = newInstance(listPackageUseCaseProvider.get(), changePackageFreeUseCaseProvider.get(), statusUseCaseProvider.get(), repositoryProvider.get());
    // The error manager is set only after the constructor returns, so through this path it is not
    // yet set while the constructor runs.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  // create stores the providers and calls none of them; values are fetched only when get() runs.
  public static BatteryLeasingChangePackageViewModel_Factory create(Provider<BatteryLeasingListPackageUseCase> listPackageUseCaseProvider, Provider<BatteryLeasingChangePackageFreeUseCase> changePackageFreeUseCaseProvider, Provider<BatteryLeasingStatusUseCase> statusUseCaseProvider, Provider<VehicleInfoRepository> repositoryProvider, Provider<IErrorManager> errorManagerProvider) {
    return new BatteryLeasingChangePackageViewModel_Factory(listPackageUseCaseProvider, changePackageFreeUseCaseProvider, statusUseCaseProvider, repositoryProvider, errorManagerProvider);
  }

  // Builds the view model from the four values alone and skips the error-manager step that get()
  // adds.
  public static BatteryLeasingChangePackageViewModel newInstance(
      BatteryLeasingListPackageUseCase listPackageUseCase,
      BatteryLeasingChangePackageFreeUseCase changePackageFreeUseCase,
      BatteryLeasingStatusUseCase statusUseCase, VehicleInfoRepository repository) {
    return new BatteryLeasingChangePackageViewModel(listPackageUseCase, changePackageFreeUseCase, statusUseCase, repository);
  }
}

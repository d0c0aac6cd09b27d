/*
 * Builds HCConnectBluetoothViewModel instances. get() takes the IHCManager and the charger-removal
 * use case from their providers and constructs through newInstance. Only then does it set the
 * error manager via BaseViewModel_MembersInjector, so code running in the constructor sees no
 * error manager yet.
 */
package vn.selnozo.charginguikit.ui.homecharger.bluetooth;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.selnozo.chargingkit.data.IHCManager;
import vn.selnozo.chargingkitapi.usecase.homecharger.RemoveHomeChargerUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HCConnectBluetoothViewModel_Factory implements Factory<HCConnectBluetoothViewModel> {
  // Each provider is queried once per get() call, so every view model built here gets whatever its
  // binding returns at that moment.
  private final Provider<IHCManager> managerProvider;

  private final Provider<RemoveHomeChargerUseCase> removeHomeChargerUseCaseProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public HCConnectBluetoothViewModel_Factory(Provider<IHCManager> managerProvider,
      Provider<RemoveHomeChargerUseCase> removeHomeChargerUseCaseProvider,
      Provider<IErrorManager> errorManagerProvider) {
    this.managerProvider = managerProvider;
    this.removeHomeChargerUseCaseProvider = removeHomeChargerUseCaseProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public HCConnectBluetoothViewModel get() {
    HCConnectBluetoothViewModel instance = newInstance(managerProvider.get(), removeHomeChargerUseCaseProvider.get());
    // The error manager belongs to BaseViewModel and is set by member injection, which needs a
    // constructed instance.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static HCConnectBluetoothViewModel_Factory create(Provider<IHCManager> managerProvider, Provider<RemoveHomeChargerUseCase> removeHomeChargerUseCaseProvider, Provider<IErrorManager> errorManagerProvider) {
    return new HCConnectBluetoothViewModel_Factory(managerProvider, removeHomeChargerUseCaseProvider, errorManagerProvider);
  }

  // Bypasses member injection, so an instance made here lacks the error manager unless the caller
  // sets it.
  public static HCConnectBluetoothViewModel newInstance(IHCManager manager,
      RemoveHomeChargerUseCase removeHomeChargerUseCase) {
    return new HCConnectBluetoothViewModel(manager, removeHomeChargerUseCase);
  }
}

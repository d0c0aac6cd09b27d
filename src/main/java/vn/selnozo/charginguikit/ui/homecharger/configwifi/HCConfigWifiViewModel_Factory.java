/*
 * Builds HCConfigWifiViewModel objects for Dagger. get pulls one manager and one removal use case
 * from their providers and passes them to the constructor through newInstance. It then sets the
 * error manager on the new object through the base class's member injector. The factory keeps no
 * instance of its own, so each get call asks every provider again.
 */
package vn.selnozo.charginguikit.ui.homecharger.configwifi;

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
    "rawtypes"
})
public final class HCConfigWifiViewModel_Factory implements Factory<HCConfigWifiViewModel> {
  private final Provider<IHCManager> managerProvider;

  private final Provider<RemoveHomeChargerUseCase> removeUseCaseProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public HCConfigWifiViewModel_Factory(Provider<IHCManager> managerProvider, Provider<RemoveHomeChargerUseCase> removeUseCaseProvider, Provider<IErrorManager> errorManagerProvider) {
    this.managerProvider = managerProvider;
    this.removeUseCaseProvider = removeUseCaseProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public HCConfigWifiViewModel get() {
    // Constructor arguments come first; the error manager is not a constructor parameter, so it
    // can only be set once the object exists.
    HCConfigWifiViewModel instance = newInstance(managerProvider.get(), removeUseCaseProvider.get());
    // The base class member is set before the instance is returned, so a view model from this get
    // always carries its error manager.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static HCConfigWifiViewModel_Factory create(Provider<IHCManager> managerProvider, Provider<RemoveHomeChargerUseCase> removeUseCaseProvider, Provider<IErrorManager> errorManagerProvider) {
    return new HCConfigWifiViewModel_Factory(managerProvider, removeUseCaseProvider, errorManagerProvider);
  }

  public static HCConfigWifiViewModel newInstance(IHCManager manager,
      RemoveHomeChargerUseCase removeUseCase) {
    return new HCConfigWifiViewModel(manager, removeUseCase);
  }
}

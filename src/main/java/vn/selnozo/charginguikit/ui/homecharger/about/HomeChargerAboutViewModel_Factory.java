/*
 * Builds HomeChargerAboutViewModel instances for the dependency graph from three use cases plus an
 * error manager. get takes GetHCFirmwareDetailUseCase, UpdateHCFirmwareUseCase and
 * UpdateNameHCUseCase from their providers and passes them in that order to newInstance. It then
 * injects the BaseViewModel error manager after construction, so that field is still unset while
 * the constructor runs.
 */
package vn.selnozo.charginguikit.ui.homecharger.about;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.selnozo.chargingkitapi.usecase.homecharger.GetHCFirmwareDetailUseCase;
import vn.selnozo.chargingkitapi.usecase.homecharger.UpdateHCFirmwareUseCase;
import vn.selnozo.chargingkitapi.usecase.homecharger.UpdateNameHCUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeChargerAboutViewModel_Factory implements Factory<HomeChargerAboutViewModel> {
  /**
   * The three use-case providers line up, in order, with the view model's three constructor
   * parameters.
   */
  private final Provider<GetHCFirmwareDetailUseCase> detailProvider;

  private final Provider<UpdateHCFirmwareUseCase> firmwareProvider;

  private final Provider<UpdateNameHCUseCase> nameProvider;

  /**
   * Feeds the inherited BaseViewModel field rather than the constructor.
   */
  private final Provider<IErrorManager> errorManagerProvider;

  public HomeChargerAboutViewModel_Factory(Provider<GetHCFirmwareDetailUseCase> detailProvider, Provider<UpdateHCFirmwareUseCase> firmwareProvider, Provider<UpdateNameHCUseCase> nameProvider, Provider<IErrorManager> errorManagerProvider) {
    this.detailProvider = detailProvider;
    this.firmwareProvider = firmwareProvider;
    this.nameProvider = nameProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public HomeChargerAboutViewModel get() {
    // Each get call asks every provider again. Sharing of use cases therefore depends on those
    // providers' scopes.
    HomeChargerAboutViewModel instance = newInstance(detailProvider.get(), firmwareProvider.get(), nameProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that only captures the four providers. Nothing is resolved until get runs.
   */
  public static HomeChargerAboutViewModel_Factory create(Provider<GetHCFirmwareDetailUseCase> detailProvider, Provider<UpdateHCFirmwareUseCase> firmwareProvider, Provider<UpdateNameHCUseCase> nameProvider, Provider<IErrorManager> errorManagerProvider) {
    return new HomeChargerAboutViewModel_Factory(detailProvider, firmwareProvider, nameProvider, errorManagerProvider);
  }

  /**
   * Direct construction from ready dependencies, in the same order as get. Unlike get, it does not
   * set the error manager.
   */
  public static HomeChargerAboutViewModel newInstance(GetHCFirmwareDetailUseCase detail,
      UpdateHCFirmwareUseCase firmware, UpdateNameHCUseCase name) {
    return new HomeChargerAboutViewModel(detail, firmware, name);
  }
}

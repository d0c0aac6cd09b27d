package vn.selnozo.charginguikit.ui.homecharger.about;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import vn.selnozo.chargingkitapi.usecase.homecharger.GetHCFirmwareDetailUseCase;
import vn.selnozo.chargingkitapi.usecase.homecharger.UpdateHCFirmwareUseCase;
import vn.selnozo.chargingkitapi.usecase.homecharger.UpdateNameHCUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeChargerAboutViewModel_Factory implements Factory<HomeChargerAboutViewModel> {
  private Provider<GetHCFirmwareDetailUseCase> detailProvider;

  private Provider<UpdateHCFirmwareUseCase> firmwareProvider;

  private Provider<UpdateNameHCUseCase> nameProvider;

  private Provider<IErrorManager> errorManagerProvider;

  /**
   * Constructor arguments come first; the error manager is set afterwards, so it is not available
   * inside the constructor.
   */
  @Override
  public HomeChargerAboutViewModel get() {
    HomeChargerAboutViewModel instance = newInstance(detailProvider.get(), firmwareProvider.get(), nameProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Static factory method taking the three use cases in the same order as the constructor.
   */
  public static HomeChargerAboutViewModel newInstance(GetHCFirmwareDetailUseCase detail,
      UpdateHCFirmwareUseCase firmware, UpdateNameHCUseCase name) {
    return new HomeChargerAboutViewModel(detail, firmware, name);
  }
}

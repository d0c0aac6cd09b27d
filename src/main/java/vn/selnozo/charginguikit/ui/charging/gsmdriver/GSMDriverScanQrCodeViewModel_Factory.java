package vn.selnozo.charginguikit.ui.charging.gsmdriver;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import vn.selnozo.chargingkitapi.usecase.StartGSMChargingUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GSMDriverScanQrCodeViewModel_Factory implements Factory<GSMDriverScanQrCodeViewModel> {
  private Provider<StartGSMChargingUseCase> useCaseProvider;

  private Provider<IErrorManager> errorManagerProvider;

  @Override
  public GSMDriverScanQrCodeViewModel get() {
    // The error manager is injected only after the constructor returns, so the constructor must
    // not use it.
    GSMDriverScanQrCodeViewModel instance = newInstance(useCaseProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Does no member injection, so direct callers must set the error manager themselves.
   */
  public static GSMDriverScanQrCodeViewModel newInstance(StartGSMChargingUseCase useCase) {
    return new GSMDriverScanQrCodeViewModel(useCase);
  }
}

/*
 * Builds GSMDriverScanQrCodeViewModel instances for the dependency graph. get() constructs the
 * view model from a use case taken from its provider. It then sets the error manager through
 * BaseViewModel_MembersInjector, so the error manager is unset while the constructor runs. create
 * only wraps the two providers.
 */
package vn.selnozo.charginguikit.ui.charging.gsmdriver;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.selnozo.chargingkitapi.usecase.StartGSMChargingUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GSMDriverScanQrCodeViewModel_Factory implements Factory<GSMDriverScanQrCodeViewModel> {
  private final Provider<StartGSMChargingUseCase> useCaseProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public GSMDriverScanQrCodeViewModel_Factory(Provider<StartGSMChargingUseCase> useCaseProvider, Provider<IErrorManager> errorManagerProvider) {
    this.useCaseProvider = useCaseProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public GSMDriverScanQrCodeViewModel get() {
    // The use case provider is asked again on each call; sharing depends on that provider's scope.
    GSMDriverScanQrCodeViewModel instance = newInstance(useCaseProvider.get());
    // The error manager is injected after construction, the same order the charging-info factory
    // uses.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static GSMDriverScanQrCodeViewModel_Factory create(Provider<StartGSMChargingUseCase> useCaseProvider, Provider<IErrorManager> errorManagerProvider) {
    return new GSMDriverScanQrCodeViewModel_Factory(useCaseProvider, errorManagerProvider);
  }

  /**
   * Constructs the view model from its single constructor dependency, without the error manager.
   */
  public static GSMDriverScanQrCodeViewModel newInstance(StartGSMChargingUseCase useCase) {
    return new GSMDriverScanQrCodeViewModel(useCase);
  }
}

/*
 * Builds SmartSocketScanQrCodeViewModel. The start-charging use case goes to the constructor, then
 * BaseViewModel's member injector sets the error manager.
 */
package vn.selnozo.charginguikit.ui.charging.smartsocket;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.selnozo.chargingkitapi.usecase.StartSmartSocketChargingUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SmartSocketScanQrCodeViewModel_Factory implements Factory<SmartSocketScanQrCodeViewModel> {
  private final Provider<StartSmartSocketChargingUseCase> useCaseProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public SmartSocketScanQrCodeViewModel_Factory(Provider<StartSmartSocketChargingUseCase> useCaseProvider, Provider<IErrorManager> errorManagerProvider) {
    this.useCaseProvider = useCaseProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public SmartSocketScanQrCodeViewModel get() {
    // A new view model on every call, with both providers queried again each time.
    SmartSocketScanQrCodeViewModel instance = newInstance(useCaseProvider.get());
    // The error manager arrives after the constructor returns, so construction must not depend on
    // it.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static SmartSocketScanQrCodeViewModel_Factory create(Provider<StartSmartSocketChargingUseCase> useCaseProvider, Provider<IErrorManager> errorManagerProvider) {
    return new SmartSocketScanQrCodeViewModel_Factory(useCaseProvider, errorManagerProvider);
  }

  /**
   * Construction only, with no error manager; callers using this must inject it separately.
   */
  public static SmartSocketScanQrCodeViewModel newInstance(StartSmartSocketChargingUseCase useCase) {
    return new SmartSocketScanQrCodeViewModel(useCase);
  }
}

/*
 * Builds SmartSocketChargingInfoViewModel. The session-detail use case is passed to the
 * constructor, then the error manager is set through BaseViewModel's member injector.
 */
package vn.selnozo.charginguikit.ui.charging.smartsocket;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.selnozo.chargingkitapi.usecase.GetSmartSocketSessionDetailUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SmartSocketChargingInfoViewModel_Factory implements Factory<SmartSocketChargingInfoViewModel> {
  private final Provider<GetSmartSocketSessionDetailUseCase> useCaseProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public SmartSocketChargingInfoViewModel_Factory(Provider<GetSmartSocketSessionDetailUseCase> useCaseProvider, Provider<IErrorManager> errorManagerProvider) {
    this.useCaseProvider = useCaseProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public SmartSocketChargingInfoViewModel get() {
    // Each call asks both providers again and returns a new instance, so nothing here is shared
    // between calls.
    SmartSocketChargingInfoViewModel instance = newInstance(useCaseProvider.get());
    // The error manager is set only after construction, so the constructor cannot rely on it.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static SmartSocketChargingInfoViewModel_Factory create(Provider<GetSmartSocketSessionDetailUseCase> useCaseProvider, Provider<IErrorManager> errorManagerProvider) {
    return new SmartSocketChargingInfoViewModel_Factory(useCaseProvider, errorManagerProvider);
  }

  /**
   * Plain construction with no error manager set; callers must inject it themselves.
   */
  public static SmartSocketChargingInfoViewModel newInstance(
      GetSmartSocketSessionDetailUseCase useCase) {
    return new SmartSocketChargingInfoViewModel(useCase);
  }
}

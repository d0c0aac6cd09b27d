/*
 * Dagger factory that builds an AutoPaymentDashBoardViewModel. get() pulls the use case and the
 * vehicle manager from their providers and constructs the view model through newInstance. It then
 * sets the error manager that BaseViewModel declares, so every call yields a new, fully injected
 * instance.
 */
package vn.selnozo.paymentkitui.ui.autopayment.dashboard;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.selnozo.paymentkitapi.usecases.autopayment.GetVehiclesAutoPaymentUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AutoPaymentDashBoardViewModel_Factory implements Factory<AutoPaymentDashBoardViewModel> {
  private final Provider<GetVehiclesAutoPaymentUseCase> useCaseProvider;

  private final Provider<IVehicleManager> vehicleManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public AutoPaymentDashBoardViewModel_Factory(Provider<GetVehiclesAutoPaymentUseCase> useCaseProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.useCaseProvider = useCaseProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public AutoPaymentDashBoardViewModel get() {
    AutoPaymentDashBoardViewModel instance = newInstance(useCaseProvider.get(), vehicleManagerProvider.get());
    // Must follow construction, because the error manager is a BaseViewModel member rather than a
    // constructor argument.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static AutoPaymentDashBoardViewModel_Factory create(Provider<GetVehiclesAutoPaymentUseCase> useCaseProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new AutoPaymentDashBoardViewModel_Factory(useCaseProvider, vehicleManagerProvider, errorManagerProvider);
  }

  /**
   * Only runs the constructor; a view model built here has no error manager set, unlike one
   * returned by get().
   */
  public static AutoPaymentDashBoardViewModel newInstance(GetVehiclesAutoPaymentUseCase useCase,
      IVehicleManager vehicleManager) {
    return new AutoPaymentDashBoardViewModel(useCase, vehicleManager);
  }
}

/*
 * Builds AutoPaymentDetailViewModel instances for the DI graph. get pulls the four constructor
 * dependencies from their providers and constructs the view model through newInstance. It then
 * sets the inherited error manager as a member before returning. Each call to get creates a fresh
 * view model and asks every provider again, so any sharing of dependencies depends on how the
 * providers are scoped.
 */
package vn.selnozo.paymentkitui.ui.autopayment.detail;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.selnozo.paymentkitapi.usecases.GetPaymentMethods;
import vn.selnozo.paymentkitapi.usecases.autopayment.CreateUpdateVehicleAutoPaymentUseCase;
import vn.selnozo.paymentkitapi.usecases.autopayment.GetVehicleAutoPaymentDetailUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AutoPaymentDetailViewModel_Factory implements Factory<AutoPaymentDetailViewModel> {
  /**
   * Providers are held rather than values so that each get call resolves its dependencies at that
   * moment; the constructor order matches the newInstance parameters.
   */
  private final Provider<GetPaymentMethods> paymentMethodsProvider;

  private final Provider<CreateUpdateVehicleAutoPaymentUseCase> createUpdateAutoPaymentProvider;

  private final Provider<GetVehicleAutoPaymentDetailUseCase> autoPaymentDetailProvider;

  private final Provider<IVehicleManager> vehicleManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public AutoPaymentDetailViewModel_Factory(Provider<GetPaymentMethods> paymentMethodsProvider,
      Provider<CreateUpdateVehicleAutoPaymentUseCase> createUpdateAutoPaymentProvider,
      Provider<GetVehicleAutoPaymentDetailUseCase> autoPaymentDetailProvider,
      Provider<IVehicleManager> vehicleManagerProvider,
      Provider<IErrorManager> errorManagerProvider) {
    this.paymentMethodsProvider = paymentMethodsProvider;
    this.createUpdateAutoPaymentProvider = createUpdateAutoPaymentProvider;
    this.autoPaymentDetailProvider = autoPaymentDetailProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public AutoPaymentDetailViewModel get() {
    AutoPaymentDetailViewModel instance = newInstance(paymentMethodsProvider.get(), createUpdateAutoPaymentProvider.get(), autoPaymentDetailProvider.get(), vehicleManagerProvider.get());
    // The error manager is not a constructor argument; it is set on the BaseViewModel field after
    // construction, so it is not yet set while the view model constructor runs.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static AutoPaymentDetailViewModel_Factory create(Provider<GetPaymentMethods> paymentMethodsProvider, Provider<CreateUpdateVehicleAutoPaymentUseCase> createUpdateAutoPaymentProvider, Provider<GetVehicleAutoPaymentDetailUseCase> autoPaymentDetailProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new AutoPaymentDetailViewModel_Factory(paymentMethodsProvider, createUpdateAutoPaymentProvider, autoPaymentDetailProvider, vehicleManagerProvider, errorManagerProvider);
  }

  /**
   * A static path that skips the providers and member injection, so a view model made here has no
   * error manager set.
   */
  public static AutoPaymentDetailViewModel newInstance(GetPaymentMethods paymentMethods,
      CreateUpdateVehicleAutoPaymentUseCase createUpdateAutoPayment,
      GetVehicleAutoPaymentDetailUseCase autoPaymentDetail, IVehicleManager vehicleManager) {
    return new AutoPaymentDetailViewModel(paymentMethods, createUpdateAutoPayment, autoPaymentDetail, vehicleManager);
  }
}

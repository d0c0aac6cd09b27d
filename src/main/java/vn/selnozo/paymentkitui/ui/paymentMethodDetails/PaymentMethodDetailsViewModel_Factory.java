/*
 * Builds PaymentMethodDetailsViewModel instances for the dependency graph. get pulls a SetPrimary
 * and a DeletePaymentMethods from their providers and constructs the view model through
 * newInstance. It then sets the view model's IErrorManager through BaseViewModel_MembersInjector.
 * create wraps three providers in a new factory, while newInstance is only the bare constructor
 * call.
 */
package vn.selnozo.paymentkitui.ui.paymentMethodDetails;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.selnozo.paymentkitapi.usecases.DeletePaymentMethods;
import vn.selnozo.paymentkitapi.usecases.SetPrimary;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentMethodDetailsViewModel_Factory implements Factory<PaymentMethodDetailsViewModel> {
  private final Provider<SetPrimary> setPrimaryProvider;

  private final Provider<DeletePaymentMethods> deletePaymentMethodsProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public PaymentMethodDetailsViewModel_Factory(Provider<SetPrimary> setPrimaryProvider, Provider<DeletePaymentMethods> deletePaymentMethodsProvider, Provider<IErrorManager> errorManagerProvider) {
    this.setPrimaryProvider = setPrimaryProvider;
    this.deletePaymentMethodsProvider = deletePaymentMethodsProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public PaymentMethodDetailsViewModel get() {
    // Each get call asks every provider again, so whether two view models share a SetPrimary or
    // DeletePaymentMethods depends on how those providers are scoped, not on this factory.
    PaymentMethodDetailsViewModel instance = newInstance(setPrimaryProvider.get(), deletePaymentMethodsProvider.get());
    // The error manager is set after construction because it belongs to the base view model rather
    // than the constructor; a view model made through newInstance alone is left without it.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static PaymentMethodDetailsViewModel_Factory create(Provider<SetPrimary> setPrimaryProvider, Provider<DeletePaymentMethods> deletePaymentMethodsProvider, Provider<IErrorManager> errorManagerProvider) {
    return new PaymentMethodDetailsViewModel_Factory(setPrimaryProvider, deletePaymentMethodsProvider, errorManagerProvider);
  }

  /**
   * Static so callers can construct the view model without a factory instance; it takes only the
   * two use cases, not the error manager.
   */
  public static PaymentMethodDetailsViewModel newInstance(SetPrimary setPrimary,
      DeletePaymentMethods deletePaymentMethods) {
    return new PaymentMethodDetailsViewModel(setPrimary, deletePaymentMethods);
  }
}

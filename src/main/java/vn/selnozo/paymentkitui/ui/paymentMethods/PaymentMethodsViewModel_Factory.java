/*
 * Builds PaymentMethodsViewModel instances for the dependency graph. get takes a GetPaymentMethods
 * and a BuildConfigManager from their providers and constructs the view model through newInstance.
 * It then sets the inherited IErrorManager through BaseViewModel_MembersInjector. create wraps
 * three providers in a fresh factory, while newInstance performs only the constructor call.
 */
package vn.selnozo.paymentkitui.ui.paymentMethods;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.core.managers.IErrorManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.selnozo.paymentkitapi.usecases.GetPaymentMethods;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentMethodsViewModel_Factory implements Factory<PaymentMethodsViewModel> {
  private final Provider<GetPaymentMethods> getPaymentMethodsProvider;

  private final Provider<BuildConfigManager> buildConfigManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public PaymentMethodsViewModel_Factory(Provider<GetPaymentMethods> getPaymentMethodsProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.getPaymentMethodsProvider = getPaymentMethodsProvider;
    this.buildConfigManagerProvider = buildConfigManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public PaymentMethodsViewModel get() {
    // Providers are queried anew on every get, so sharing of GetPaymentMethods or
    // BuildConfigManager between view models comes from the providers' scoping, not from this
    // factory.
    PaymentMethodsViewModel instance = newInstance(getPaymentMethodsProvider.get(), buildConfigManagerProvider.get());
    // The error manager belongs to the base view model and is not a constructor argument, so it is
    // set only after construction; newInstance alone leaves it unset.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static PaymentMethodsViewModel_Factory create(Provider<GetPaymentMethods> getPaymentMethodsProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new PaymentMethodsViewModel_Factory(getPaymentMethodsProvider, buildConfigManagerProvider, errorManagerProvider);
  }

  /**
   * Static constructor helper taking only the two constructor dependencies, not the error manager.
   */
  public static PaymentMethodsViewModel newInstance(GetPaymentMethods getPaymentMethods,
      BuildConfigManager buildConfigManager) {
    return new PaymentMethodsViewModel(getPaymentMethods, buildConfigManager);
  }
}

/*
 * Creates PaymentViewModel instances: get() takes a value from each of the four providers, passes
 * the cancel-payment use case, user manager and preferences to the constructor, then sets the
 * error manager on the new instance through BaseViewModel's members injector. create() wraps
 * providers in a factory; newInstance() only runs the constructor.
 */
package vn.selnozo.paymentkitui.ui;

import com.selnozo.companion.authenticationkit.data.manager.IUserManager;
import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.base.storage.AppSharedPreference;
import com.selnozo.companion.core.managers.IErrorManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.selnozo.paymentkitapi.usecases.CancelPaymentUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentViewModel_Factory implements Factory<PaymentViewModel> {
  private final Provider<CancelPaymentUseCase> cancelPaymentUseCaseProvider;

  private final Provider<IUserManager> userManagerProvider;

  private final Provider<AppSharedPreference> preferenceProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public PaymentViewModel_Factory(Provider<CancelPaymentUseCase> cancelPaymentUseCaseProvider, Provider<IUserManager> userManagerProvider, Provider<AppSharedPreference> preferenceProvider, Provider<IErrorManager> errorManagerProvider) {
    this.cancelPaymentUseCaseProvider = cancelPaymentUseCaseProvider;
    this.userManagerProvider = userManagerProvider;
    this.preferenceProvider = preferenceProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public PaymentViewModel get() {
    // Providers are asked again on every get(), so whether two view models share a dependency
    // depends on that provider's scoping, not on this factory.
    PaymentViewModel instance = newInstance(cancelPaymentUseCaseProvider.get(), userManagerProvider.get(), preferenceProvider.get());
    // The error manager is a BaseViewModel field rather than a constructor argument, so it is
    // unset until this line runs.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static PaymentViewModel_Factory create(Provider<CancelPaymentUseCase> cancelPaymentUseCaseProvider, Provider<IUserManager> userManagerProvider, Provider<AppSharedPreference> preferenceProvider, Provider<IErrorManager> errorManagerProvider) {
    return new PaymentViewModel_Factory(cancelPaymentUseCaseProvider, userManagerProvider, preferenceProvider, errorManagerProvider);
  }

  /**
   * Unlike get(), this leaves the error manager unset.
   */
  public static PaymentViewModel newInstance(CancelPaymentUseCase cancelPaymentUseCase,
      IUserManager userManager, AppSharedPreference preference) {
    return new PaymentViewModel(cancelPaymentUseCase, userManager, preference);
  }
}

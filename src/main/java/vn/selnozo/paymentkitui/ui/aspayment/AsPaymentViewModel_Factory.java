/*
 * Builds AsPaymentViewModel instances for Dagger from five providers. get() takes one value from
 * each of the first four providers and passes them to the constructor through newInstance. It then
 * sets the error manager on the new object through BaseViewModel_MembersInjector, so construction
 * always comes before field injection. create() is the static entry point that wires the providers
 * in.
 */
package vn.selnozo.paymentkitui.ui.aspayment;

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
import vn.selnozo.paymentkitapi.usecases.GenerateOrderId;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AsPaymentViewModel_Factory implements Factory<AsPaymentViewModel> {
  private final Provider<GenerateOrderId> orderIdProvider;

  private final Provider<IUserManager> userManagerProvider;

  private final Provider<AppSharedPreference> preferenceProvider;

  private final Provider<CancelPaymentUseCase> cancelPaymentUseCaseProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved until get()
   * runs.
   */
  public AsPaymentViewModel_Factory(Provider<GenerateOrderId> orderIdProvider,
      Provider<IUserManager> userManagerProvider, Provider<AppSharedPreference> preferenceProvider,
      Provider<CancelPaymentUseCase> cancelPaymentUseCaseProvider,
      Provider<IErrorManager> errorManagerProvider) {
    this.orderIdProvider = orderIdProvider;
    this.userManagerProvider = userManagerProvider;
    this.preferenceProvider = preferenceProvider;
    this.cancelPaymentUseCaseProvider = cancelPaymentUseCaseProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public AsPaymentViewModel get() {
    AsPaymentViewModel instance = newInstance(orderIdProvider.get(), userManagerProvider.get(), preferenceProvider.get(), cancelPaymentUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static AsPaymentViewModel_Factory create(Provider<GenerateOrderId> orderIdProvider, Provider<IUserManager> userManagerProvider, Provider<AppSharedPreference> preferenceProvider, Provider<CancelPaymentUseCase> cancelPaymentUseCaseProvider, Provider<IErrorManager> errorManagerProvider) {
    return new AsPaymentViewModel_Factory(orderIdProvider, userManagerProvider, preferenceProvider, cancelPaymentUseCaseProvider, errorManagerProvider);
  }

  /**
   * Calls only the constructor and does not inject the error manager, so a caller that bypasses
   * get() must set it separately.
   */
  public static AsPaymentViewModel newInstance(GenerateOrderId orderId, IUserManager userManager,
      AppSharedPreference preference, CancelPaymentUseCase cancelPaymentUseCase) {
    return new AsPaymentViewModel(orderId, userManager, preference, cancelPaymentUseCase);
  }
}

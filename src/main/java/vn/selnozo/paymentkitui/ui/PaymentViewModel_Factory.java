package vn.selnozo.paymentkitui.ui;

import com.selnozo.companion.authenticationkit.data.manager.IUserManager;
import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.base.storage.AppSharedPreference;
import com.selnozo.companion.core.managers.IErrorManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import vn.selnozo.paymentkitapi.usecases.CancelPaymentUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentViewModel_Factory implements Factory<PaymentViewModel> {
  private Provider<CancelPaymentUseCase> cancelPaymentUseCaseProvider;

  private Provider<IUserManager> userManagerProvider;

  private Provider<AppSharedPreference> preferenceProvider;

  private Provider<IErrorManager> errorManagerProvider;

  @Override
  public PaymentViewModel get() {
    // Constructor dependencies come first. The error manager is set only afterwards, so it is
    // still unset while the constructor runs.
    PaymentViewModel instance = newInstance(cancelPaymentUseCaseProvider.get(), userManagerProvider.get(), preferenceProvider.get());
    // Each get() builds a new view model and asks every provider again.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Builds the instance without the error manager; callers must inject it themselves.
   */
  public static PaymentViewModel newInstance(CancelPaymentUseCase cancelPaymentUseCase,
      IUserManager userManager, AppSharedPreference preference) {
    return new PaymentViewModel(cancelPaymentUseCase, userManager, preference);
  }
}

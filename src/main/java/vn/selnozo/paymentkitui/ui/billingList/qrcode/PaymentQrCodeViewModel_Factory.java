/*
 * Builds PaymentQrCodeViewModel instances. get draws one value from each provider and passes five
 * of them to the constructor. It then sets the error manager through
 * BaseViewModel_MembersInjector.
 */
package vn.selnozo.paymentkitui.ui.billingList.qrcode;

import com.selnozo.companion.authenticationkit.data.manager.IUserManager;
import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.base.storage.AppSharedPreference;
import com.selnozo.companion.core.managers.IErrorManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.selnozo.paymentkitapi.usecases.CancelQrPaymentUseCase;
import vn.selnozo.paymentkitapi.usecases.GetPayCollectStatusUseCase;
import vn.selnozo.paymentkitapi.usecases.PaymentByQrCodeUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentQrCodeViewModel_Factory implements Factory<PaymentQrCodeViewModel> {
  private final Provider<CancelQrPaymentUseCase> cancelQrPaymentUseCaseProvider;

  private final Provider<GetPayCollectStatusUseCase> getPayCollectStatusUseCaseProvider;

  private final Provider<PaymentByQrCodeUseCase> paymentByQrCodeUseCaseProvider;

  private final Provider<IUserManager> userManagerProvider;

  private final Provider<AppSharedPreference> appSharedPreferenceProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public PaymentQrCodeViewModel_Factory(Provider<CancelQrPaymentUseCase> cancelQrPaymentUseCaseProvider, Provider<GetPayCollectStatusUseCase> getPayCollectStatusUseCaseProvider, Provider<PaymentByQrCodeUseCase> paymentByQrCodeUseCaseProvider, Provider<IUserManager> userManagerProvider, Provider<AppSharedPreference> appSharedPreferenceProvider, Provider<IErrorManager> errorManagerProvider) {
    this.cancelQrPaymentUseCaseProvider = cancelQrPaymentUseCaseProvider;
    this.getPayCollectStatusUseCaseProvider = getPayCollectStatusUseCaseProvider;
    this.paymentByQrCodeUseCaseProvider = paymentByQrCodeUseCaseProvider;
    this.userManagerProvider = userManagerProvider;
    this.appSharedPreferenceProvider = appSharedPreferenceProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public PaymentQrCodeViewModel get() {
    PaymentQrCodeViewModel instance = newInstance(cancelQrPaymentUseCaseProvider.get(), getPayCollectStatusUseCaseProvider.get(), paymentByQrCodeUseCaseProvider.get(), userManagerProvider.get(), appSharedPreferenceProvider.get());
    // The error manager is set only after the constructor returns, so the view model's constructor
    // cannot see it.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static PaymentQrCodeViewModel_Factory create(Provider<CancelQrPaymentUseCase> cancelQrPaymentUseCaseProvider, Provider<GetPayCollectStatusUseCase> getPayCollectStatusUseCaseProvider, Provider<PaymentByQrCodeUseCase> paymentByQrCodeUseCaseProvider, Provider<IUserManager> userManagerProvider, Provider<AppSharedPreference> appSharedPreferenceProvider, Provider<IErrorManager> errorManagerProvider) {
    return new PaymentQrCodeViewModel_Factory(cancelQrPaymentUseCaseProvider, getPayCollectStatusUseCaseProvider, paymentByQrCodeUseCaseProvider, userManagerProvider, appSharedPreferenceProvider, errorManagerProvider);
  }

  /**
   * Static so a view model can be built from plain arguments with no providers; the arguments keep
   * the constructor's order.
   */
  public static PaymentQrCodeViewModel newInstance(CancelQrPaymentUseCase cancelQrPaymentUseCase,
      GetPayCollectStatusUseCase getPayCollectStatusUseCase,
      PaymentByQrCodeUseCase paymentByQrCodeUseCase, IUserManager userManager,
      AppSharedPreference appSharedPreference) {
    return new PaymentQrCodeViewModel(cancelQrPaymentUseCase, getPayCollectStatusUseCase, paymentByQrCodeUseCase, userManager, appSharedPreference);
  }
}

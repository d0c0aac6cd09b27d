/*
 * Creates BatteryLeasingViewModel objects for Dagger from a leasing status use case and a payment
 * verification use case, then sets the inherited error manager; create wraps the three providers
 * and newInstance calls the constructor directly.
 */
package vn.selnozo.charginguikit.ui.batteryleasing.batteryleasingdetail;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.selnozo.chargingkitapi.usecase.VerifyPaymentAfterSuccessUseCase;
import vn.selnozo.chargingkitapi.usecase.batteryleasing.BatteryLeasingDetailStatusUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BatteryLeasingViewModel_Factory implements Factory<BatteryLeasingViewModel> {
  /**
   * The providers are kept rather than their values, so each get call asks them afresh, and the
   * component that supplies them decides any scoping.
   */
  private final Provider<BatteryLeasingDetailStatusUseCase> statusUseCaseProvider;

  private final Provider<VerifyPaymentAfterSuccessUseCase> verifyPaymentUseCaseProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public BatteryLeasingViewModel_Factory(Provider<BatteryLeasingDetailStatusUseCase> statusUseCaseProvider, Provider<VerifyPaymentAfterSuccessUseCase> verifyPaymentUseCaseProvider, Provider<IErrorManager> errorManagerProvider) {
    this.statusUseCaseProvider = statusUseCaseProvider;
    this.verifyPaymentUseCaseProvider = verifyPaymentUseCaseProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public BatteryLeasingViewModel get() {
    // Order for one get call: the status use case is fetched, then the verification use case, the
    // constructor runs with both, and only then is the error manager fetched and written, so the
    // constructor cannot see it.
    BatteryLeasingViewModel instance = newInstance(statusUseCaseProvider.get(), verifyPaymentUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static BatteryLeasingViewModel_Factory create(Provider<BatteryLeasingDetailStatusUseCase> statusUseCaseProvider, Provider<VerifyPaymentAfterSuccessUseCase> verifyPaymentUseCaseProvider, Provider<IErrorManager> errorManagerProvider) {
    return new BatteryLeasingViewModel_Factory(statusUseCaseProvider, verifyPaymentUseCaseProvider, errorManagerProvider);
  }

  public static BatteryLeasingViewModel newInstance(BatteryLeasingDetailStatusUseCase statusUseCase,
      VerifyPaymentAfterSuccessUseCase verifyPaymentUseCase) {
    return new BatteryLeasingViewModel(statusUseCase, verifyPaymentUseCase);
  }
}

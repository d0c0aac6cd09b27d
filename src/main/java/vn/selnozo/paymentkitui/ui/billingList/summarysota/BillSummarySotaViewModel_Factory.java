/*
 * Builds BillSummarySotaViewModel instances. get passes three use-case values to the constructor
 * and then sets the error manager through BaseViewModel_MembersInjector.
 */
package vn.selnozo.paymentkitui.ui.billingList.summarysota;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.selnozo.paymentkitapi.usecases.GetPaymentMethods;
import vn.selnozo.paymentkitapi.usecases.GetSummarySotaBillUseCase;
import vn.selnozo.paymentkitapi.usecases.PayAll;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BillSummarySotaViewModel_Factory implements Factory<BillSummarySotaViewModel> {
  private final Provider<GetPaymentMethods> getPaymentMethodsProvider;

  private final Provider<PayAll> payAllProvider;

  private final Provider<GetSummarySotaBillUseCase> getSummarySotaBillUseCaseProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public BillSummarySotaViewModel_Factory(Provider<GetPaymentMethods> getPaymentMethodsProvider, Provider<PayAll> payAllProvider, Provider<GetSummarySotaBillUseCase> getSummarySotaBillUseCaseProvider, Provider<IErrorManager> errorManagerProvider) {
    this.getPaymentMethodsProvider = getPaymentMethodsProvider;
    this.payAllProvider = payAllProvider;
    this.getSummarySotaBillUseCaseProvider = getSummarySotaBillUseCaseProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public BillSummarySotaViewModel get() {
    BillSummarySotaViewModel instance = newInstance(getPaymentMethodsProvider.get(), payAllProvider.get(), getSummarySotaBillUseCaseProvider.get());
    // Assigned after construction, so the error manager is not available inside the view model's
    // constructor.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static BillSummarySotaViewModel_Factory create(Provider<GetPaymentMethods> getPaymentMethodsProvider, Provider<PayAll> payAllProvider, Provider<GetSummarySotaBillUseCase> getSummarySotaBillUseCaseProvider, Provider<IErrorManager> errorManagerProvider) {
    return new BillSummarySotaViewModel_Factory(getPaymentMethodsProvider, payAllProvider, getSummarySotaBillUseCaseProvider, errorManagerProvider);
  }

  /**
   * Static so callers can build the view model from plain arguments without providers.
   */
  public static BillSummarySotaViewModel newInstance(GetPaymentMethods getPaymentMethods,
      PayAll payAll, GetSummarySotaBillUseCase getSummarySotaBillUseCase) {
    return new BillSummarySotaViewModel(getPaymentMethods, payAll, getSummarySotaBillUseCase);
  }
}

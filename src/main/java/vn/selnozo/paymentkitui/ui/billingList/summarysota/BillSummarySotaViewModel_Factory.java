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
  private Provider<GetPaymentMethods> getPaymentMethodsProvider;

  private Provider<PayAll> payAllProvider;

  private Provider<GetSummarySotaBillUseCase> getSummarySotaBillUseCaseProvider;

  private Provider<IErrorManager> errorManagerProvider;

  @Override
  public BillSummarySotaViewModel get() {
    BillSummarySotaViewModel instance = newInstance(getPaymentMethodsProvider.get(), payAllProvider.get(), getSummarySotaBillUseCaseProvider.get());
    // Assigned after construction, so the error manager is not available inside the view model's
    // constructor.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Static so callers can build the view model from plain arguments without providers.
   */
  public static BillSummarySotaViewModel newInstance(GetPaymentMethods getPaymentMethods,
      PayAll payAll, GetSummarySotaBillUseCase getSummarySotaBillUseCase) {
    return new BillSummarySotaViewModel(getPaymentMethods, payAll, getSummarySotaBillUseCase);
  }
}

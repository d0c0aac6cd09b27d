package vn.selnozo.paymentkitui.ui.billingList.summary;

import com.selnozo.companion.authenticationkit.data.manager.IUserManager;
import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.base.storage.AppSharedPreference;
import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.core.usecase.CheckGSMUseCase;
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import vn.selnozo.paymentkit.datasources.remote.BillingApi;
import vn.selnozo.paymentkitapi.usecases.AutoPaymentUseCase;
import vn.selnozo.paymentkitapi.usecases.GetPaymentMethods;
import vn.selnozo.paymentkitapi.usecases.GetSummaryBillUseCase;
import vn.selnozo.paymentkitapi.usecases.LockBillUseCase;
import vn.selnozo.paymentkitapi.usecases.PayAll;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BillingSummaryViewModel_Factory implements Factory<BillingSummaryViewModel> {
  private Provider<LockBillUseCase> lockBillUseCaseProvider;

  private Provider<GetPaymentMethods> getPaymentMethodsProvider;

  private Provider<PayAll> payAllProvider;

  private Provider<BillingApi> billingApiProvider;

  private Provider<GetSummaryBillUseCase> summaryBillUseCaseProvider;

  private Provider<AutoPaymentUseCase> autoPaymentUseCaseProvider;

  private Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  private Provider<AppSharedPreference> preferenceProvider;

  private Provider<IUserManager> userManagerProvider;

  private Provider<BuildConfigManager> buildConfigManagerProvider;

  private Provider<CheckGSMUseCase> checkGSMUseCaseProvider;

  private Provider<IErrorManager> errorManagerProvider;

  @Override
  public BillingSummaryViewModel get() {
    // Argument order must match the constructor; all eleven types differ, so a swap fails to
    // compile.
    BillingSummaryViewModel instance = newInstance(lockBillUseCaseProvider.get(), getPaymentMethodsProvider.get(), payAllProvider.get(), billingApiProvider.get(), summaryBillUseCaseProvider.get(), autoPaymentUseCaseProvider.get(), remoteConfigManagerProvider.get(), preferenceProvider.get(), userManagerProvider.get(), buildConfigManagerProvider.get(), checkGSMUseCaseProvider.get());
    // Runs after construction, so the constructor cannot use the error manager.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Creates the view model with no error manager set; callers must inject it separately.
   */
  public static BillingSummaryViewModel newInstance(LockBillUseCase lockBillUseCase,
      GetPaymentMethods getPaymentMethods, PayAll payAll, BillingApi billingApi,
      GetSummaryBillUseCase summaryBillUseCase, AutoPaymentUseCase autoPaymentUseCase,
      IRemoteConfigManager remoteConfigManager, AppSharedPreference preference,
      IUserManager userManager, BuildConfigManager buildConfigManager,
      CheckGSMUseCase checkGSMUseCase) {
    return new BillingSummaryViewModel(lockBillUseCase, getPaymentMethods, payAll, billingApi, summaryBillUseCase, autoPaymentUseCase, remoteConfigManager, preference, userManager, buildConfigManager, checkGSMUseCase);
  }
}

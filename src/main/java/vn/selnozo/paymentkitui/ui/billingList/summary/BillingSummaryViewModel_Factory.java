/*
 * Builds BillingSummaryViewModel instances for Dagger from twelve providers. get() takes eleven
 * dependencies and passes them to the constructor through newInstance. These are the bill-locking,
 * payment-method, pay-all and auto-payment use cases, the billing API, the summary use case,
 * remote config, shared preferences, the user and build-config managers, and the GSM check. It
 * then sets the error manager inherited from the base view model. Every get() asks each provider
 * again, so whether dependencies are shared is decided by the providers' scopes, not by this
 * class.
 */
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
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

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
  /**
   * The first eleven provider fields match the constructor parameters in order. Keep that order in
   * step with the view model's constructor.
   */
  private final Provider<LockBillUseCase> lockBillUseCaseProvider;

  private final Provider<GetPaymentMethods> getPaymentMethodsProvider;

  private final Provider<PayAll> payAllProvider;

  private final Provider<BillingApi> billingApiProvider;

  private final Provider<GetSummaryBillUseCase> summaryBillUseCaseProvider;

  private final Provider<AutoPaymentUseCase> autoPaymentUseCaseProvider;

  private final Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<AppSharedPreference> preferenceProvider;

  private final Provider<IUserManager> userManagerProvider;

  private final Provider<BuildConfigManager> buildConfigManagerProvider;

  private final Provider<CheckGSMUseCase> checkGSMUseCaseProvider;

  /**
   * Used only after construction, for field injection into the base view model. It is never passed
   * to the constructor.
   */
  private final Provider<IErrorManager> errorManagerProvider;

  /**
   * Stores each provider without calling it, so no dependency is created until get() runs.
   */
  public BillingSummaryViewModel_Factory(Provider<LockBillUseCase> lockBillUseCaseProvider, Provider<GetPaymentMethods> getPaymentMethodsProvider, Provider<PayAll> payAllProvider, Provider<BillingApi> billingApiProvider, Provider<GetSummaryBillUseCase> summaryBillUseCaseProvider, Provider<AutoPaymentUseCase> autoPaymentUseCaseProvider, Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<AppSharedPreference> preferenceProvider, Provider<IUserManager> userManagerProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<CheckGSMUseCase> checkGSMUseCaseProvider, Provider<IErrorManager> errorManagerProvider) {
    this.lockBillUseCaseProvider = lockBillUseCaseProvider;
    this.getPaymentMethodsProvider = getPaymentMethodsProvider;
    this.payAllProvider = payAllProvider;
    this.billingApiProvider = billingApiProvider;
    this.summaryBillUseCaseProvider = summaryBillUseCaseProvider;
    this.autoPaymentUseCaseProvider = autoPaymentUseCaseProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.preferenceProvider = preferenceProvider;
    this.userManagerProvider = userManagerProvider;
    this.buildConfigManagerProvider = buildConfigManagerProvider;
    this.checkGSMUseCaseProvider = checkGSMUseCaseProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public BillingSummaryViewModel get() {
    // Values are passed by position. A parameter added to or moved in the constructor needs
    // matching changes here, in the fields, in create() and in newInstance().
    BillingSummaryViewModel instance = newInstance(lockBillUseCaseProvider.get(), getPaymentMethodsProvider.get(), payAllProvider.get(), billingApiProvider.get(), summaryBillUseCaseProvider.get(), autoPaymentUseCaseProvider.get(), remoteConfigManagerProvider.get(), preferenceProvider.get(), userManagerProvider.get(), buildConfigManagerProvider.get(), checkGSMUseCaseProvider.get());
    // Runs after construction, so the constructor cannot rely on the error manager being set.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that takes the same twelve providers in the same order as the constructor.
   */
  public static BillingSummaryViewModel_Factory create(Provider<LockBillUseCase> lockBillUseCaseProvider, Provider<GetPaymentMethods> getPaymentMethodsProvider, Provider<PayAll> payAllProvider, Provider<BillingApi> billingApiProvider, Provider<GetSummaryBillUseCase> summaryBillUseCaseProvider, Provider<AutoPaymentUseCase> autoPaymentUseCaseProvider, Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<AppSharedPreference> preferenceProvider, Provider<IUserManager> userManagerProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<CheckGSMUseCase> checkGSMUseCaseProvider, Provider<IErrorManager> errorManagerProvider) {
    return new BillingSummaryViewModel_Factory(lockBillUseCaseProvider, getPaymentMethodsProvider, payAllProvider, billingApiProvider, summaryBillUseCaseProvider, autoPaymentUseCaseProvider, remoteConfigManagerProvider, preferenceProvider, userManagerProvider, buildConfigManagerProvider, checkGSMUseCaseProvider, errorManagerProvider);
  }

  /**
   * Constructs the view model without the error manager. An instance made only through this method
   * has no error manager injected.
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

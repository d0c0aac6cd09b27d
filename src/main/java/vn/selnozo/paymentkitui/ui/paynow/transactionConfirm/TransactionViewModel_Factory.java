/*
 * Builds TransactionViewModel instances for the dependency graph. get reads one value from each of
 * four providers and passes them to the constructor through newInstance. It then sets the error
 * manager through BaseViewModel_MembersInjector. create and the constructor only store the five
 * providers, and each get call builds a new view model.
 */
package vn.selnozo.paymentkitui.ui.paynow.transactionConfirm;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.core.managers.IErrorManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.selnozo.paymentkitapi.usecases.GetPaymentMethods;
import vn.selnozo.paymentkitapi.usecases.PayAll;
import vn.selnozo.paymentkitapi.usecases.PayNow;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class TransactionViewModel_Factory implements Factory<TransactionViewModel> {
    private final Provider<GetPaymentMethods> methodsProvider;

    private final Provider<PayNow> nowProvider;

    private final Provider<PayAll> allProvider;

    private final Provider<BuildConfigManager> managerProvider;

    private final Provider<IErrorManager> errorManagerProvider;

  public TransactionViewModel_Factory(Provider<GetPaymentMethods> methodsProvider, Provider<PayNow> nowProvider, Provider<PayAll> allProvider, Provider<BuildConfigManager> managerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.methodsProvider = methodsProvider;
    this.nowProvider = nowProvider;
    this.allProvider = allProvider;
    this.managerProvider = managerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  public static TransactionViewModel_Factory create(Provider<GetPaymentMethods> methodsProvider, Provider<PayNow> nowProvider, Provider<PayAll> allProvider, Provider<BuildConfigManager> managerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new TransactionViewModel_Factory(methodsProvider, nowProvider, allProvider, managerProvider, errorManagerProvider);
  }

    /**
     * Takes already-resolved values and does not set the error manager, so a direct caller has to
     * set that separately.
     */
    public static TransactionViewModel newInstance(GetPaymentMethods paramGetPaymentMethods, PayNow paramPayNow, PayAll paramPayAll, BuildConfigManager paramBuildConfigManager) {
        return new TransactionViewModel(paramGetPaymentMethods, paramPayNow, paramPayAll, paramBuildConfigManager);
    }

    @Override
    public TransactionViewModel get() {
        // Providers are read in constructor-argument order: payment methods, pay now, pay all,
        // then build config.
        TransactionViewModel instance = newInstance(this.methodsProvider.get(), this.nowProvider.get(), this.allProvider.get(), this.managerProvider.get());
        // This runs after construction, so the error manager is not yet set while the
        // TransactionViewModel constructor runs.
        BaseViewModel_MembersInjector.injectErrorManager(instance, this.errorManagerProvider.get());
        return instance;
    }
}

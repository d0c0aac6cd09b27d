/*
 * Builds BatteryLeasingChangePackageFeeViewModel objects for Dagger in two steps. The package-paid
 * use case and the lock-bill use case go through the constructor. The IErrorManager is then set on
 * the finished object through the base class's members injector.
 */
package vn.selnozo.charginguikit.ui.batteryleasing.dashbard.changepackagefee;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.selnozo.chargingkitapi.usecase.batteryleasing.BatteryLeasingChangePackagePaidUseCase;
import vn.selnozo.paymentkitapi.usecases.LockBillUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BatteryLeasingChangePackageFeeViewModel_Factory implements Factory<BatteryLeasingChangePackageFeeViewModel> {
  /**
   * The providers are held rather than instances, so each get call asks them again, and a scoped
   * binding may return a shared object while an unscoped one returns a new object.
   */
  private final Provider<BatteryLeasingChangePackagePaidUseCase> changePackagePaidUseCaseProvider;

  private final Provider<LockBillUseCase> lockBillUseCaseProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public BatteryLeasingChangePackageFeeViewModel_Factory(Provider<BatteryLeasingChangePackagePaidUseCase> changePackagePaidUseCaseProvider, Provider<LockBillUseCase> lockBillUseCaseProvider, Provider<IErrorManager> errorManagerProvider) {
    this.changePackagePaidUseCaseProvider = changePackagePaidUseCaseProvider;
    this.lockBillUseCaseProvider = lockBillUseCaseProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  public static BatteryLeasingChangePackageFeeViewModel_Factory create(Provider<BatteryLeasingChangePackagePaidUseCase> changePackagePaidUseCaseProvider, Provider<LockBillUseCase> lockBillUseCaseProvider, Provider<IErrorManager> errorManagerProvider) {
    return new BatteryLeasingChangePackageFeeViewModel_Factory(changePackagePaidUseCaseProvider, lockBillUseCaseProvider, errorManagerProvider);
  }

  /**
   * Static construction path that passes only the two constructor dependencies. A caller using it
   * directly must still set the error manager.
   */
  public static BatteryLeasingChangePackageFeeViewModel newInstance(
      BatteryLeasingChangePackagePaidUseCase changePackagePaidUseCase,
      LockBillUseCase lockBillUseCase) {
    return new BatteryLeasingChangePackageFeeViewModel(changePackagePaidUseCase, lockBillUseCase);
  }

  @Override
  public BatteryLeasingChangePackageFeeViewModel get() {
    // Resolves the change-package-paid provider and then the lock-bill provider, in the
    // constructor's parameter order, before creating the view model.
    BatteryLeasingChangePackageFeeViewModel instance = newInstance(changePackagePaidUseCaseProvider.get(),
        lockBillUseCaseProvider.get());
    // Injecting after construction means the constructor and any initializer blocks run before the
    // error manager is set.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }
}

package vn.selnozo.charginguikit.ui.batteryleasing.dashbard.changepackagefee;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import vn.selnozo.chargingkitapi.usecase.batteryleasing.BatteryLeasingChangePackagePaidUseCase;
import vn.selnozo.paymentkitapi.usecases.LockBillUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BatteryLeasingChangePackageFeeViewModel_Factory implements Factory<BatteryLeasingChangePackageFeeViewModel> {
  private Provider changePackagePaidUseCaseProvider;

  private Provider lockBillUseCaseProvider;

  private Provider errorManagerProvider;

  public static BatteryLeasingChangePackageFeeViewModel newInstance(
      BatteryLeasingChangePackagePaidUseCase changePackagePaidUseCase,
      LockBillUseCase lockBillUseCase) {
    return new BatteryLeasingChangePackageFeeViewModel(changePackagePaidUseCase, lockBillUseCase);
  }

  @Override
  public BatteryLeasingChangePackageFeeViewModel get() {
    BatteryLeasingChangePackageFeeViewModel instance = newInstance((BatteryLeasingChangePackagePaidUseCase) changePackagePaidUseCaseProvider.get(),
        (LockBillUseCase) lockBillUseCaseProvider.get());
    // The error manager is set after construction, so it is not yet available inside the view
    // model constructor.
    BaseViewModel_MembersInjector.injectErrorManager(instance, (IErrorManager) errorManagerProvider.get());
    return instance;
  }
}

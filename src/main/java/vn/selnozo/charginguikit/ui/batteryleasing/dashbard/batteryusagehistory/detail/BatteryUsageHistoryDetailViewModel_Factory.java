/*
 * Builds BatteryUsageHistoryDetailViewModel objects for Dagger. The view model has a no-argument
 * constructor, so its only dependency, the IErrorManager, is set after construction through the
 * base class's members injector.
 */
package vn.selnozo.charginguikit.ui.batteryleasing.dashbard.batteryusagehistory.detail;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BatteryUsageHistoryDetailViewModel_Factory implements Factory<BatteryUsageHistoryDetailViewModel> {
  private final Provider<IErrorManager> errorManagerProvider;

  public BatteryUsageHistoryDetailViewModel_Factory(Provider<IErrorManager> errorManagerProvider) {
    this.errorManagerProvider = errorManagerProvider;
  }

  public static BatteryUsageHistoryDetailViewModel_Factory create(Provider<IErrorManager> errorManagerProvider) {
    return new BatteryUsageHistoryDetailViewModel_Factory(errorManagerProvider);
  }

  /**
   * Only constructs the view model and injects nothing, so a caller using it directly must set the
   * error manager itself.
   */
  public static BatteryUsageHistoryDetailViewModel newInstance() {
    return new BatteryUsageHistoryDetailViewModel();
  }

  @Override
  public BatteryUsageHistoryDetailViewModel get() {
    BatteryUsageHistoryDetailViewModel instance = newInstance();
    // This runs after the constructor, so the constructor cannot see the error manager yet. Each
    // call to get asks the provider again and returns a new view model.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }
}

/*
 * Creates BatteryUsageHistoryListViewModel for Dagger. get() builds the view model from a
 * usage-list use case through newInstance, then sets the inherited error manager through the base
 * view model's member injector. Both providers are queried on each get() call. create() and the
 * constructor only store the providers.
 */
package vn.selnozo.charginguikit.ui.batteryleasing.dashbard.batteryusagehistory;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.selnozo.chargingkitapi.usecase.batteryleasing.BatteryLeasingUsageListUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BatteryUsageHistoryListViewModel_Factory implements Factory<BatteryUsageHistoryListViewModel> {
  /**
   * Queried once per get() call. This factory does no caching.
   */
  private final Provider<BatteryLeasingUsageListUseCase> batteryLeasingUsageListUseCaseProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public BatteryUsageHistoryListViewModel_Factory(
      Provider<BatteryLeasingUsageListUseCase> batteryLeasingUsageListUseCaseProvider,
      Provider<IErrorManager> errorManagerProvider) {
    this.batteryLeasingUsageListUseCaseProvider = batteryLeasingUsageListUseCaseProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public BatteryUsageHistoryListViewModel get() {
    // The use case goes in through the constructor, while the error manager arrives only after
    // construction, so constructor code cannot use it.
    BatteryUsageHistoryListViewModel instance = newInstance(batteryLeasingUsageListUseCaseProvider.get());
    // Sets the error manager inherited from the base view model. Skipping this line leaves that
    // member unset by this factory.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static BatteryUsageHistoryListViewModel_Factory create(Provider<BatteryLeasingUsageListUseCase> batteryLeasingUsageListUseCaseProvider, Provider<IErrorManager> errorManagerProvider) {
    return new BatteryUsageHistoryListViewModel_Factory(batteryLeasingUsageListUseCaseProvider, errorManagerProvider);
  }

  /**
   * Constructor call alone, with no error-manager injection. get() layers that step on top.
   */
  public static BatteryUsageHistoryListViewModel newInstance(
      BatteryLeasingUsageListUseCase batteryLeasingUsageListUseCase) {
    return new BatteryUsageHistoryListViewModel(batteryLeasingUsageListUseCase);
  }
}

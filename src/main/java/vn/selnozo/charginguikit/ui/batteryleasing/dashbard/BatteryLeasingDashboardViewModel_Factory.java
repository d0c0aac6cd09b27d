/*
 * Builds BatteryLeasingDashboardViewModel instances for Dagger. get() pulls a status use case and
 * a build-config manager from their providers, builds the view model through newInstance, then
 * sets its inherited error manager through the base view model's member injector. Each get() call
 * asks every provider again, so whether dependencies are shared between view models depends on how
 * those providers are scoped. create() is the static entry that takes the three providers.
 */
package vn.selnozo.charginguikit.ui.batteryleasing.dashbard;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.core.managers.IErrorManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.selnozo.chargingkitapi.usecase.batteryleasing.BatteryLeasingStatusUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BatteryLeasingDashboardViewModel_Factory implements Factory<BatteryLeasingDashboardViewModel> {
  /**
   * Resolved on every get() call, never cached here.
   */
  private final Provider<BatteryLeasingStatusUseCase> batteryLeasingStatusUseCaseProvider;

  private final Provider<BuildConfigManager> buildConfigManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public BatteryLeasingDashboardViewModel_Factory(
      Provider<BatteryLeasingStatusUseCase> batteryLeasingStatusUseCaseProvider,
      Provider<BuildConfigManager> buildConfigManagerProvider,
      Provider<IErrorManager> errorManagerProvider) {
    this.batteryLeasingStatusUseCaseProvider = batteryLeasingStatusUseCaseProvider;
    this.buildConfigManagerProvider = buildConfigManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public BatteryLeasingDashboardViewModel get() {
    // Constructor arguments are resolved first. The error manager is set only afterwards, so the
    // constructor cannot rely on it.
    BatteryLeasingDashboardViewModel instance = newInstance(batteryLeasingStatusUseCaseProvider.get(), buildConfigManagerProvider.get());
    // Fills the error manager that the base view model holds. Code that calls newInstance alone
    // does not get this step.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Plain wiring with no checks. Null providers fail only later, when get() calls them.
   */
  public static BatteryLeasingDashboardViewModel_Factory create(Provider<BatteryLeasingStatusUseCase> batteryLeasingStatusUseCaseProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new BatteryLeasingDashboardViewModel_Factory(batteryLeasingStatusUseCaseProvider, buildConfigManagerProvider, errorManagerProvider);
  }

  /**
   * Calls only the constructor, with no field injection. Callers that bypass get() must set the
   * error manager themselves.
   */
  public static BatteryLeasingDashboardViewModel newInstance(
      BatteryLeasingStatusUseCase batteryLeasingStatusUseCase,
      BuildConfigManager buildConfigManager) {
    return new BatteryLeasingDashboardViewModel(batteryLeasingStatusUseCase, buildConfigManager);
  }
}

package vn.selnozo.charginguikit.ui.batteryleasing.dashbard.batteryusagehistory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BatteryUsageHistoryListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxing gives Boolean.TRUE on every call, so the factory holds no state.
    return provide();
  }

  public static boolean provide() {
    // Delegates to the module so the value comes from one place.
    return BatteryUsageHistoryListViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final BatteryUsageHistoryListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BatteryUsageHistoryListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

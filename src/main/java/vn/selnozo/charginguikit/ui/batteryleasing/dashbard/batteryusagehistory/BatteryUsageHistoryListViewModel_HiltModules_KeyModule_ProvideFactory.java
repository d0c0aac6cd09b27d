/*
 * Dagger factory for the key-set entry of BatteryUsageHistoryListViewModel. It holds no fields, so
 * a single lazily built instance is shared, and get() boxes the boolean from the module's static
 * method.
 */
package vn.selnozo.charginguikit.ui.batteryleasing.dashbard.batteryusagehistory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BatteryUsageHistoryListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BatteryUsageHistoryListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every caller gets the same instance, because the factory holds no per-call state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BatteryUsageHistoryListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder is initialized by the JVM on first access, giving lazy, thread-safe creation
   * without locking.
   */
  private static final class InstanceHolder {
    private static final BatteryUsageHistoryListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BatteryUsageHistoryListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

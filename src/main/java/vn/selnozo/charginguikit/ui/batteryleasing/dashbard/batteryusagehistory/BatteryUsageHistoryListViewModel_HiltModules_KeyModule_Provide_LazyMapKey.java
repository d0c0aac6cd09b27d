/*
 * Holds the map key string for BatteryUsageHistoryListViewModel from its key module.
 */
package vn.selnozo.charginguikit.ui.batteryleasing.dashbard.batteryusagehistory;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * The lazy map key string for BatteryUsageHistoryListViewModel.
 */
@DaggerGenerated
@IdentifierNameString
public final class BatteryUsageHistoryListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static BatteryUsageHistoryListViewModel keepFieldType;

  /**
   * Matches the binds key string exactly; a move or rename of the view model class must update
   * both strings together.
   */
  public static String lazyClassKeyName = "vn.selnozo.charginguikit.ui.batteryleasing.dashbard.batteryusagehistory.BatteryUsageHistoryListViewModel";
}

/*
 * Holds the map key string for BatteryUsageHistoryDetailViewModel from its key module.
 */
package vn.selnozo.charginguikit.ui.batteryleasing.dashbard.batteryusagehistory.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * The lazy map key string for BatteryUsageHistoryDetailViewModel.
 */
@DaggerGenerated
@IdentifierNameString
public final class BatteryUsageHistoryDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static BatteryUsageHistoryDetailViewModel keepFieldType;

  /**
   * Matches the binds key string exactly; a move or rename of the view model class must update
   * both strings together.
   */
  public static String lazyClassKeyName = "vn.selnozo.charginguikit.ui.batteryleasing.dashbard.batteryusagehistory.detail.BatteryUsageHistoryDetailViewModel";
}

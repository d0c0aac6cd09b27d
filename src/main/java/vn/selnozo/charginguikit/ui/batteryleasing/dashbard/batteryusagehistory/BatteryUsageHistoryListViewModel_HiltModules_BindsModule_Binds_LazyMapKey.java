/*
 * Holds the map key string for BatteryUsageHistoryListViewModel from its binds module.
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
public final class BatteryUsageHistoryListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static BatteryUsageHistoryListViewModel keepFieldType;

  /**
   * Must equal the view model's fully qualified class name, including the dashbard package
   * segment; renaming the class means updating this string.
   */
  public static String lazyClassKeyName = "vn.selnozo.charginguikit.ui.batteryleasing.dashbard.batteryusagehistory.BatteryUsageHistoryListViewModel";
}

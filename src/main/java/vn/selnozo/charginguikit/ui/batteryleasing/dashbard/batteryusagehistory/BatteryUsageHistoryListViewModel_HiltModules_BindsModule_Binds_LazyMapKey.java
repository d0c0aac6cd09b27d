/*
 * Holds the map key string for BatteryUsageHistoryListViewModel from its binds module.
 */
package vn.selnozo.charginguikit.ui.batteryleasing.dashbard.batteryusagehistory;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * The lazy map key string for BatteryUsageHistoryListViewModel.
 */
@DaggerGenerated
@IdentifierNameString
public final class BatteryUsageHistoryListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the view model's fully qualified class name, including the dashbard package
   * segment; renaming the class means updating this string.
   */
  public static String viewModelClassName = "vn.selnozo.charginguikit.ui.batteryleasing.dashbard.batteryusagehistory.BatteryUsageHistoryListViewModel";
}

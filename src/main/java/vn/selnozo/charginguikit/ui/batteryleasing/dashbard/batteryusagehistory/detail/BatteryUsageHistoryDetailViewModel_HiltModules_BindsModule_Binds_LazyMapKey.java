/*
 * Holds the map key string for BatteryUsageHistoryDetailViewModel from its binds module.
 */
package vn.selnozo.charginguikit.ui.batteryleasing.dashbard.batteryusagehistory.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * The lazy map key string for BatteryUsageHistoryDetailViewModel.
 */
@DaggerGenerated
@IdentifierNameString
public final class BatteryUsageHistoryDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the view model's fully qualified class name in the nested detail package; moving
   * the class means changing this string.
   */
  public static String viewModelClassName = "vn.selnozo.charginguikit.ui.batteryleasing.dashbard.batteryusagehistory.detail.BatteryUsageHistoryDetailViewModel";
}

/*
 * Holds the map key string for BatteryUsageHistoryDetailViewModel from its binds module.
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
public final class BatteryUsageHistoryDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static BatteryUsageHistoryDetailViewModel keepFieldType;

  /**
   * Must equal the view model's fully qualified class name in the nested detail package; moving
   * the class means changing this string.
   */
  public static String lazyClassKeyName = "vn.selnozo.charginguikit.ui.batteryleasing.dashbard.batteryusagehistory.detail.BatteryUsageHistoryDetailViewModel";
}

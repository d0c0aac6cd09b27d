/*
 * Holds the map key string for BatteryLeasingDashboardViewModel from its key module.
 */
package vn.selnozo.charginguikit.ui.batteryleasing.dashbard;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * The lazy map key string for BatteryLeasingDashboardViewModel.
 */
@DaggerGenerated
@IdentifierNameString
public final class BatteryLeasingDashboardViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static BatteryLeasingDashboardViewModel keepFieldType;

  /**
   * Matches the binds key string character for character; both change together if the class is
   * moved or renamed.
   */
  public static String lazyClassKeyName = "vn.selnozo.charginguikit.ui.batteryleasing.dashbard.BatteryLeasingDashboardViewModel";
}

/*
 * Holds the map key string for BatteryLeasingDashboardViewModel from its binds module.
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
public final class BatteryLeasingDashboardViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static BatteryLeasingDashboardViewModel keepFieldType;

  /**
   * Keeps the package spelling dashbard exactly, since the string has to equal the class's real
   * fully qualified name.
   */
  public static String lazyClassKeyName = "vn.selnozo.charginguikit.ui.batteryleasing.dashbard.BatteryLeasingDashboardViewModel";
}

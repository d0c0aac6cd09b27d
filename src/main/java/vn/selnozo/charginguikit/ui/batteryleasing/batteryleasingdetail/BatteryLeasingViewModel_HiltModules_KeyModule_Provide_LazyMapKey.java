/*
 * Holds the map key string for BatteryLeasingViewModel from its key module.
 */
package vn.selnozo.charginguikit.ui.batteryleasing.batteryleasingdetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * The lazy map key string for BatteryLeasingViewModel.
 */
@DaggerGenerated
@IdentifierNameString
public final class BatteryLeasingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static BatteryLeasingViewModel keepFieldType;

  /**
   * Matches the binds key string; if the view model class moves, both must change together.
   */
  public static String lazyClassKeyName = "vn.selnozo.charginguikit.ui.batteryleasing.batteryleasingdetail.BatteryLeasingViewModel";
}

/*
 * Holds the map key string for BatteryLeasingViewModel from its key module.
 */
package vn.selnozo.charginguikit.ui.batteryleasing.batteryleasingdetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * The lazy map key string for BatteryLeasingViewModel.
 */
@DaggerGenerated
@IdentifierNameString
public final class BatteryLeasingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Matches the binds key string; if the view model class moves, both must change together.
   */
  public static String viewModelClassName = "vn.selnozo.charginguikit.ui.batteryleasing.batteryleasingdetail.BatteryLeasingViewModel";
}

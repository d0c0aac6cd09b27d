/*
 * Holds the map key string for BatteryLeasingViewModel from its binds module.
 */
package vn.selnozo.charginguikit.ui.batteryleasing.batteryleasingdetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * The lazy map key string for BatteryLeasingViewModel.
 */
@DaggerGenerated
@IdentifierNameString
public final class BatteryLeasingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the view model's fully qualified class name; moving or renaming the class means
   * changing it.
   */
  public static String viewModelClassName = "vn.selnozo.charginguikit.ui.batteryleasing.batteryleasingdetail.BatteryLeasingViewModel";
}

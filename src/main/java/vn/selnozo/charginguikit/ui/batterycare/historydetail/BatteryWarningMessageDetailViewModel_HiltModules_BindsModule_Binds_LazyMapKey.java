/*
 * Holds the map key string for BatteryWarningMessageDetailViewModel that belongs to its binds
 * module.
 */
package vn.selnozo.charginguikit.ui.batterycare.historydetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * The lazy map key string for BatteryWarningMessageDetailViewModel.
 */
@DaggerGenerated
@IdentifierNameString
public final class BatteryWarningMessageDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Equals the view model's fully qualified class name; moving or renaming that class means
   * changing this string with it.
   */
  public static String viewModelClassName = "vn.selnozo.charginguikit.ui.batterycare.historydetail.BatteryWarningMessageDetailViewModel";
}

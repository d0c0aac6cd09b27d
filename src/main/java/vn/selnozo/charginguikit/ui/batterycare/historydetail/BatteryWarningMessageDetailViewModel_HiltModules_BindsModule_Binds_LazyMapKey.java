/*
 * Holds the map key string for BatteryWarningMessageDetailViewModel that belongs to its binds
 * module.
 */
package vn.selnozo.charginguikit.ui.batterycare.historydetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * The lazy map key string for BatteryWarningMessageDetailViewModel.
 */
@DaggerGenerated
@IdentifierNameString
public final class BatteryWarningMessageDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static BatteryWarningMessageDetailViewModel keepFieldType;

  /**
   * Equals the view model's fully qualified class name; moving or renaming that class means
   * changing this string with it.
   */
  public static String lazyClassKeyName = "vn.selnozo.charginguikit.ui.batterycare.historydetail.BatteryWarningMessageDetailViewModel";
}

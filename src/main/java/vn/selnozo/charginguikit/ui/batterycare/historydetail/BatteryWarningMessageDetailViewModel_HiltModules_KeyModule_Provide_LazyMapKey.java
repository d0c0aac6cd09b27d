/*
 * Holds the map key string that goes with the key module's provide for
 * BatteryWarningMessageDetailViewModel.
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
public final class BatteryWarningMessageDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static BatteryWarningMessageDetailViewModel keepFieldType;

  /**
   * Same name as the binds key; both strings must change together if the view model class moves or
   * is renamed.
   */
  public static String lazyClassKeyName = "vn.selnozo.charginguikit.ui.batterycare.historydetail.BatteryWarningMessageDetailViewModel";
}

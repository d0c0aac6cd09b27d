/*
 * The key module's string key for ChargingSettingViewModel, given as its class name.
 */
package vn.selnozo.charginguikit.ui.charging.setting;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Binding key for {@link ChargingSettingViewModel}
 */
@DaggerGenerated
@IdentifierNameString
public final class ChargingSettingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Moving or renaming the class without changing this string breaks the keyed lookup.
   */
  public static String viewModelClassName =
      "vn.selnozo.charginguikit.ui.charging.setting.ChargingSettingViewModel";
}

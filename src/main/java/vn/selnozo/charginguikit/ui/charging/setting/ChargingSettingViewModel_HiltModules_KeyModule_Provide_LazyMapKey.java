/*
 * The key module's string key for ChargingSettingViewModel, given as its class name.
 */
package vn.selnozo.charginguikit.ui.charging.setting;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Binding key for {@link ChargingSettingViewModel}
 */
@DaggerGenerated
@IdentifierNameString
public final class ChargingSettingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static ChargingSettingViewModel keepFieldType;

  /**
   * Moving or renaming the class without changing this string breaks the keyed lookup.
   */
  public static String lazyClassKeyName = "vn.selnozo.charginguikit.ui.charging.setting.ChargingSettingViewModel";
}

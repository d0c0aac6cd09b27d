/*
 * A string map key naming ChargingSettingViewModel without needing the class loaded.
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
public final class ChargingSettingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static ChargingSettingViewModel keepFieldType;

  public static String lazyClassKeyName = "vn.selnozo.charginguikit.ui.charging.setting.ChargingSettingViewModel";
}

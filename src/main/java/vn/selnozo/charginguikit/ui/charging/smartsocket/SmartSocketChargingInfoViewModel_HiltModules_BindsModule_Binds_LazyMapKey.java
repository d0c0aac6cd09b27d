/*
 * A string map key naming SmartSocketChargingInfoViewModel, so its entry can be matched without
 * loading the class.
 */
package vn.selnozo.charginguikit.ui.charging.smartsocket;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Binding key for {@link SmartSocketChargingInfoViewModel}
 */
@DaggerGenerated
@IdentifierNameString
public final class SmartSocketChargingInfoViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static SmartSocketChargingInfoViewModel keepFieldType;

  public static String lazyClassKeyName = "vn.selnozo.charginguikit.ui.charging.smartsocket.SmartSocketChargingInfoViewModel";
}

/*
 * The key module's string key for SmartSocketChargingInfoViewModel, written as its class name.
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
public final class SmartSocketChargingInfoViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static SmartSocketChargingInfoViewModel keepFieldType;

  /**
   * This must stay identical to the class's name, or the entry keyed by it points at nothing.
   */
  public static String lazyClassKeyName = "vn.selnozo.charginguikit.ui.charging.smartsocket.SmartSocketChargingInfoViewModel";
}

/*
 * Gives GLChargingViewMoreViewModel's class name as a string, for the key module's map entry.
 */
package vn.selnozo.charginguikit.ui.charging.glviewmore;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Binding key for {@link GLChargingViewMoreViewModel}
 */
@DaggerGenerated
@IdentifierNameString
public final class GLChargingViewMoreViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static GLChargingViewMoreViewModel keepFieldType;

  /**
   * This must equal the real fully qualified name, or the lookup keyed by it will not find the
   * class.
   */
  public static String lazyClassKeyName = "vn.selnozo.charginguikit.ui.charging.glviewmore.GLChargingViewMoreViewModel";
}

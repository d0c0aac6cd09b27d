/*
 * Gives GLChargingViewMoreViewModel's class name as a string, for the key module's map entry.
 */
package vn.selnozo.charginguikit.ui.charging.glviewmore;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Binding key for {@link GLChargingViewMoreViewModel}
 */
@DaggerGenerated
@IdentifierNameString
public final class GLChargingViewMoreViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * This must equal the real fully qualified name, or the lookup keyed by it will not find the
   * class.
   */
  public static String viewModelClassName =
      "vn.selnozo.charginguikit.ui.charging.glviewmore.GLChargingViewMoreViewModel";
}

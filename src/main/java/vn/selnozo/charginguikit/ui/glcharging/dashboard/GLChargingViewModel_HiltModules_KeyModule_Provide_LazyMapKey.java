/*
 * Holds the full class name of GLChargingViewModel as a string so its key-module map key can name
 * the class.
 */
package vn.selnozo.charginguikit.ui.glcharging.dashboard;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class GLChargingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String className = "vn.selnozo.charginguikit.ui.glcharging.dashboard.GLChargingViewModel";
}

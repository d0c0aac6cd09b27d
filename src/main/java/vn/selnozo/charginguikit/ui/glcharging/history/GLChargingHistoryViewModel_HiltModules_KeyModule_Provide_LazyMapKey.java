/*
 * Holds the full class name of GLChargingHistoryViewModel as a string, naming the class for its
 * key-module map key.
 */
package vn.selnozo.charginguikit.ui.glcharging.history;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class GLChargingHistoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String className = "vn.selnozo.charginguikit.ui.glcharging.history.GLChargingHistoryViewModel";
}

/*
 * Holds the full class name of GLChargingHistoryViewModel as a string, naming the class for its
 * key-module map key.
 */
package vn.selnozo.charginguikit.ui.glcharging.history;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class GLChargingHistoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static GLChargingHistoryViewModel keepFieldType;

  public static String lazyClassKeyName = "vn.selnozo.charginguikit.ui.glcharging.history.GLChargingHistoryViewModel";
}

/*
 * The key module's string key for ChargingHistoryViewModel, given as its class name.
 */
package vn.selnozo.charginguikit.ui.charging.history;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Binding key for {@link ChargingHistoryViewModel}
 */
@DaggerGenerated
@IdentifierNameString
public final class ChargingHistoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static ChargingHistoryViewModel keepFieldType;

  /**
   * This must track the class's package and name exactly for the keyed entry to resolve.
   */
  public static String lazyClassKeyName = "vn.selnozo.charginguikit.ui.charging.history.ChargingHistoryViewModel";
}

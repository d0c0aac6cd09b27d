/*
 * The key module's string key for ChargingHistoryDetailViewModel, written as its fully qualified
 * name.
 */
package vn.selnozo.charginguikit.ui.charging.history.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Binding key for {@link ChargingHistoryDetailViewModel}
 */
@DaggerGenerated
@IdentifierNameString
public final class ChargingHistoryDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static ChargingHistoryDetailViewModel keepFieldType;

  /**
   * This string must stay identical to the class's name, including the detail subpackage, or the
   * entry is not found.
   */
  public static String lazyClassKeyName = "vn.selnozo.charginguikit.ui.charging.history.detail.ChargingHistoryDetailViewModel";
}

/*
 * The key module's string key for ChargingHistoryDetailViewModel, written as its fully qualified
 * name.
 */
package vn.selnozo.charginguikit.ui.charging.history.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Binding key for {@link ChargingHistoryDetailViewModel}
 */
@DaggerGenerated
@IdentifierNameString
public final class ChargingHistoryDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * This string must stay identical to the class's name, including the detail subpackage, or the
   * entry is not found.
   */
  public static String viewModelClassName =
      "vn.selnozo.charginguikit.ui.charging.history.detail.ChargingHistoryDetailViewModel";
}

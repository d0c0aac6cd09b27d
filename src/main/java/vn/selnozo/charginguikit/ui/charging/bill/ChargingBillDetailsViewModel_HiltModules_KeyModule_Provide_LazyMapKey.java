/*
 * Keeps the same bill details view model class name as a static string, serving as the key for the
 * key module's provide entry.
 */
package vn.selnozo.charginguikit.ui.charging.bill;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ChargingBillDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static ChargingBillDetailsViewModel keepFieldType;

  public static String lazyClassKeyName = "vn.selnozo.charginguikit.ui.charging.bill.ChargingBillDetailsViewModel";
}

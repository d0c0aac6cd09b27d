/*
 * Holds the bill details view model's fully qualified class name in a public static string, a key
 * that names the class by string.
 */
package vn.selnozo.charginguikit.ui.charging.bill;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ChargingBillDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static ChargingBillDetailsViewModel keepFieldType;

  public static String lazyClassKeyName = "vn.selnozo.charginguikit.ui.charging.bill.ChargingBillDetailsViewModel";
}

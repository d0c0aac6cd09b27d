/*
 * Holds the full class name of BatteryLeasingChangePackageFeeViewModel as the lazy class key the
 * Hilt binds module maps this view model under; keepFieldType keeps a typed reference to that
 * class.
 */
package vn.selnozo.charginguikit.ui.batteryleasing.dashbard.changepackagefee;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class BatteryLeasingChangePackageFeeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static BatteryLeasingChangePackageFeeViewModel keepFieldType;

  public static String lazyClassKeyName = "vn.selnozo.charginguikit.ui.batteryleasing.dashbard.changepackagefee.BatteryLeasingChangePackageFeeViewModel";
}

/*
 * Holds the full class name of BatteryLeasingChangePackageViewModel as the lazy class key the Hilt
 * binds module maps this view model under; keepFieldType keeps a typed reference to that class.
 */
package vn.selnozo.charginguikit.ui.batteryleasing.dashbard.switchpackage;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class BatteryLeasingChangePackageViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static BatteryLeasingChangePackageViewModel keepFieldType;

  public static String lazyClassKeyName = "vn.selnozo.charginguikit.ui.batteryleasing.dashbard.switchpackage.BatteryLeasingChangePackageViewModel";
}

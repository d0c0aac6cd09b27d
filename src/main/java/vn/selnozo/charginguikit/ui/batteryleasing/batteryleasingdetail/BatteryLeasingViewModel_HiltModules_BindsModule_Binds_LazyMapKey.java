/*
 * Holds the map key string for BatteryLeasingViewModel from its binds module.
 */
package vn.selnozo.charginguikit.ui.batteryleasing.batteryleasingdetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * The lazy map key string for BatteryLeasingViewModel.
 */
@DaggerGenerated
@IdentifierNameString
public final class BatteryLeasingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static BatteryLeasingViewModel keepFieldType;

  /**
   * Must equal the view model's fully qualified class name; moving or renaming the class means
   * changing it.
   */
  public static String lazyClassKeyName = "vn.selnozo.charginguikit.ui.batteryleasing.batteryleasingdetail.BatteryLeasingViewModel";
}

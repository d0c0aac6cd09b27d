/*
 * The key module's string key for GSMChargingInfoViewModel, given as its class name.
 */
package vn.selnozo.charginguikit.ui.charging.gsmdriver;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Binding key for {@link GSMChargingInfoViewModel}
 */
@DaggerGenerated
@IdentifierNameString
public final class GSMChargingInfoViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static GSMChargingInfoViewModel keepFieldType;

  /**
   * The string and the class name must stay identical. Otherwise the entry keyed by this string
   * points at nothing.
   */
  public static String lazyClassKeyName = "vn.selnozo.charginguikit.ui.charging.gsmdriver.GSMChargingInfoViewModel";
}

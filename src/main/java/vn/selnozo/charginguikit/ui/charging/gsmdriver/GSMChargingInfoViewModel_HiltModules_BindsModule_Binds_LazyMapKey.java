/*
 * A string key naming GSMChargingInfoViewModel, so its map entry can be matched by name alone.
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
public final class GSMChargingInfoViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static GSMChargingInfoViewModel keepFieldType;

  public static String lazyClassKeyName = "vn.selnozo.charginguikit.ui.charging.gsmdriver.GSMChargingInfoViewModel";
}

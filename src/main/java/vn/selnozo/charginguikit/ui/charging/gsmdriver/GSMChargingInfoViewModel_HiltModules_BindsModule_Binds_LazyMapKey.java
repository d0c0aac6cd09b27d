/*
 * A string key naming GSMChargingInfoViewModel, so its map entry can be matched by name alone.
 */
package vn.selnozo.charginguikit.ui.charging.gsmdriver;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Binding key for {@link GSMChargingInfoViewModel}
 */
@DaggerGenerated
@IdentifierNameString
public final class GSMChargingInfoViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String viewModelClassName =
      "vn.selnozo.charginguikit.ui.charging.gsmdriver.GSMChargingInfoViewModel";
}

/*
 * A string map key that names GLChargingViewMoreViewModel without loading the class.
 */
package vn.selnozo.charginguikit.ui.charging.glviewmore;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Binding key for {@link GLChargingViewMoreViewModel}
 */
@DaggerGenerated
@IdentifierNameString
public final class GLChargingViewMoreViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static GLChargingViewMoreViewModel keepFieldType;

  public static String lazyClassKeyName = "vn.selnozo.charginguikit.ui.charging.glviewmore.GLChargingViewMoreViewModel";
}

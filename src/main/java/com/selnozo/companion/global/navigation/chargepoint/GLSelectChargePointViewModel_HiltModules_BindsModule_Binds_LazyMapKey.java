/*
 * Holds one class-name string that keys the GLSelectChargePointViewModel binding in a view model
 * map.
 */
package com.selnozo.companion.global.navigation.chargepoint;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class GLSelectChargePointViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static GLSelectChargePointViewModel keepFieldType;

  /**
   * Must equal the view model's fully qualified name, since this string alone identifies it.
   */
  public static String lazyClassKeyName = "com.selnozo.companion.global.navigation.chargepoint.GLSelectChargePointViewModel";
}

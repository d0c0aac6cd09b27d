/*
 * Holds the same class-name string as the binds-module key, here keying the key module's provide
 * entry for GLSelectChargePointViewModel.
 */
package com.selnozo.companion.global.navigation.chargepoint;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class GLSelectChargePointViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static GLSelectChargePointViewModel keepFieldType;

  /**
   * The text must stay identical to the binds-module key so both entries refer to one view model.
   */
  public static String lazyClassKeyName = "com.selnozo.companion.global.navigation.chargepoint.GLSelectChargePointViewModel";
}

/*
 * Holds GLPlugAndChargeViewModel's fully qualified class name as a plain string, used as the lazy
 * map key for the Hilt key module.
 */
package com.selnozo.companion.global.charging.plugandcharge;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class GLPlugAndChargeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static GLPlugAndChargeViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.global.charging.plugandcharge.GLPlugAndChargeViewModel";
}

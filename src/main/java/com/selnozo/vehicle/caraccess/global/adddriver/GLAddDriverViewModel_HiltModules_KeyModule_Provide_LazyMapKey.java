/*
 * Stores the add-driver view model's class name as a public static string; it must match the
 * BindsModule twin character for character.
 */
package com.selnozo.vehicle.caraccess.global.adddriver;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class GLAddDriverViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Fully qualified name of the view model, used as a lazy map key.
  @KeepFieldType
  static GLAddDriverViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.vehicle.caraccess.global.adddriver.GLAddDriverViewModel";
}

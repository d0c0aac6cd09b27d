/*
 * Stores GLRegisterAccountInfoAndReadTermViewModel's fully qualified name as a string key, which
 * lets the map refer to the class by name, with the annotation keeping it matched after renaming.
 */
package com.selnozo.companion.authentication.ui.signup.register.global.infoandterm;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class GLRegisterAccountInfoAndReadTermViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static GLRegisterAccountInfoAndReadTermViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.authentication.ui.signup.register.global.infoandterm.GLRegisterAccountInfoAndReadTermViewModel";
}

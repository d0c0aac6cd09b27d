/*
 * Stores GLRegisterPasswordViewModel's fully qualified name as a string key, which lets the map
 * name the class, with the annotation keeping it matched after renaming.
 */
package com.selnozo.companion.authentication.ui.signup.register.global.passwordinfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class GLRegisterPasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static GLRegisterPasswordViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.authentication.ui.signup.register.global.passwordinfo.GLRegisterPasswordViewModel";
}

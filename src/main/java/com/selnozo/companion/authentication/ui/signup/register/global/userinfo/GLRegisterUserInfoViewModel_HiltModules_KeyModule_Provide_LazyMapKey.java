/*
 * Stores GLRegisterUserInfoViewModel's fully qualified name as a string key, which lets the map
 * name the class, with the annotation keeping it matched after renaming.
 */
package com.selnozo.companion.authentication.ui.signup.register.global.userinfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class GLRegisterUserInfoViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static GLRegisterUserInfoViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.authentication.ui.signup.register.global.userinfo.GLRegisterUserInfoViewModel";
}

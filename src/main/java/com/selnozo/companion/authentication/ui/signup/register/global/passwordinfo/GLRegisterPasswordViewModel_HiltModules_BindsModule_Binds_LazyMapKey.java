/*
 * Holds the fully qualified name of GLRegisterPasswordViewModel as a string map key, marked so
 * that class-renaming tools rewrite the string with the class.
 */
package com.selnozo.companion.authentication.ui.signup.register.global.passwordinfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class GLRegisterPasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static GLRegisterPasswordViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.authentication.ui.signup.register.global.passwordinfo.GLRegisterPasswordViewModel";
}

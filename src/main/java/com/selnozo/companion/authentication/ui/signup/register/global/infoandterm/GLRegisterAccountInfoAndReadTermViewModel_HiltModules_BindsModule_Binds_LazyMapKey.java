/*
 * Holds the fully qualified name of GLRegisterAccountInfoAndReadTermViewModel as a string map key,
 * marked so that class-renaming tools rewrite the string along with the class.
 */
package com.selnozo.companion.authentication.ui.signup.register.global.infoandterm;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class GLRegisterAccountInfoAndReadTermViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static GLRegisterAccountInfoAndReadTermViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.authentication.ui.signup.register.global.infoandterm.GLRegisterAccountInfoAndReadTermViewModel";
}

/*
 * Holds VNRegisterViewModel's fully qualified name as a string map key, marked so that
 * class-renaming tools rewrite the string with the class.
 */
package com.selnozo.companion.authentication.ui.signup.register.vietnam;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class VNRegisterViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static VNRegisterViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.authentication.ui.signup.register.vietnam.VNRegisterViewModel";
}

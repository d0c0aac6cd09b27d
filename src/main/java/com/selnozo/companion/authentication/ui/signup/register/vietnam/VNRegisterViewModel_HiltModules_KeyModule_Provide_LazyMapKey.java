/*
 * Stores VNRegisterViewModel's fully qualified name as a string key, with the annotation keeping
 * the string matched to the class after renaming.
 */
package com.selnozo.companion.authentication.ui.signup.register.vietnam;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class VNRegisterViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static VNRegisterViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.authentication.ui.signup.register.vietnam.VNRegisterViewModel";
}

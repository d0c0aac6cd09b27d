/*
 * Holds the GLTermsAndPrivacyViewModel class name for its key module, marked so a shrinker keeps
 * it matching.
 */
package com.selnozo.companion.authentication.ui.signup.termandprivacy;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class GLTermsAndPrivacyViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static GLTermsAndPrivacyViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.authentication.ui.signup.termandprivacy.GLTermsAndPrivacyViewModel";
}

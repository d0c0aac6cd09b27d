/*
 * Holds the GLTermsAndPrivacyViewModel class name as a string, marked so a shrinker keeps it
 * matching the class.
 */
package com.selnozo.companion.authentication.ui.signup.termandprivacy;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class GLTermsAndPrivacyViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static GLTermsAndPrivacyViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.authentication.ui.signup.termandprivacy.GLTermsAndPrivacyViewModel";
}

/*
 * Holds the GLTermsAndPrivacyViewModel class name as a string, marked so a shrinker keeps it
 * matching the class.
 */
package com.selnozo.companion.authentication.ui.signup.termandprivacy;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class GLTermsAndPrivacyViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String className = "com.selnozo.companion.authentication.ui.signup.termandprivacy.GLTermsAndPrivacyViewModel";
}

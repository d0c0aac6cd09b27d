/*
 * Holds TermsAndConditionDashboardViewModel's fully qualified name as a string map key, marked so
 * that class-renaming tools rewrite the string with the class.
 */
package com.selnozo.companion.authentication.ui.signup.termandcondition;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class TermsAndConditionDashboardViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static TermsAndConditionDashboardViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.authentication.ui.signup.termandcondition.TermsAndConditionDashboardViewModel";
}

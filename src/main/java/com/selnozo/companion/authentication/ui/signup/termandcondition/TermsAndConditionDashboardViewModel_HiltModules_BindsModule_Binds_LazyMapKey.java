/*
 * Stores TermsAndConditionDashboardViewModel's fully qualified name as a string key, with the
 * annotation keeping the string matched to the class after renaming.
 */
package com.selnozo.companion.authentication.ui.signup.termandcondition;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class TermsAndConditionDashboardViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static TermsAndConditionDashboardViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.authentication.ui.signup.termandcondition.TermsAndConditionDashboardViewModel";
}

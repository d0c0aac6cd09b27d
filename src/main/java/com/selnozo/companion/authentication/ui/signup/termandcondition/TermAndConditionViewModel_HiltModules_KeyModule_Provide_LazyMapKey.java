/*
 * Stores TermAndConditionViewModel's fully qualified name as a string key, with the annotation
 * keeping the string matched to the class after renaming.
 */
package com.selnozo.companion.authentication.ui.signup.termandcondition;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class TermAndConditionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static TermAndConditionViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.authentication.ui.signup.termandcondition.TermAndConditionViewModel";
}

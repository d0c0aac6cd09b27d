/*
 * Gives the key module the fully qualified class name of the same view model, marked so a shrinker
 * can rewrite the string along with the class.
 */
package com.selnozo.companion.authentication.ui.signup.termandcondition.charging.singleconsent;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ChargingPolicyDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static ChargingPolicyDialogViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.authentication.ui.signup.termandcondition.charging.singleconsent.ChargingPolicyDialogViewModel";
}

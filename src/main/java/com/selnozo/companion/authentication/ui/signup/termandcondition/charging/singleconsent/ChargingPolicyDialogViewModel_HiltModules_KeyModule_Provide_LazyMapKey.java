/*
 * Gives the key module the fully qualified class name of the same view model, marked so a shrinker
 * can rewrite the string along with the class.
 */
package com.selnozo.companion.authentication.ui.signup.termandcondition.charging.singleconsent;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ChargingPolicyDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String viewModelClassName = "com.selnozo.companion.authentication.ui.signup.termandcondition.charging.singleconsent.ChargingPolicyDialogViewModel";
}

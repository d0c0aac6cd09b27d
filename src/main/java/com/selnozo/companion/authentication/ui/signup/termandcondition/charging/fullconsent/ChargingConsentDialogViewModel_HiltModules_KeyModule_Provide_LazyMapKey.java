/*
 * Holds the fully qualified name of ChargingConsentDialogViewModel in a public static string
 * linked to that view model's KeyModule binding.
 */
package com.selnozo.companion.authentication.ui.signup.termandcondition.charging.fullconsent;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ChargingConsentDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String className = "com.selnozo.companion.authentication.ui.signup.termandcondition.charging.fullconsent.ChargingConsentDialogViewModel";
}

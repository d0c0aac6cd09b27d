/*
 * Holds the fully qualified name of ChargingConsentDialogViewModel in a public static string
 * linked to that view model's BindsModule binding.
 */
package com.selnozo.companion.authentication.ui.signup.termandcondition.charging.fullconsent;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ChargingConsentDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static ChargingConsentDialogViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.authentication.ui.signup.termandcondition.charging.fullconsent.ChargingConsentDialogViewModel";
}

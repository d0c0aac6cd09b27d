/*
 * Holds the view model's fully qualified class name as a string; the annotation lets a code
 * shrinker keep it in step if the class is renamed.
 */
package com.selnozo.companion.authentication.ui.signup.termandcondition.charging.singleconsent;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ChargingPolicyDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static ChargingPolicyDialogViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.authentication.ui.signup.termandcondition.charging.singleconsent.ChargingPolicyDialogViewModel";
}

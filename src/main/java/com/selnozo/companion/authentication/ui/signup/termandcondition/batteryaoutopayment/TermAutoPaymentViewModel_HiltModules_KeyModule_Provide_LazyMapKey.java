/*
 * Holds the fully qualified name of TermAutoPaymentViewModel in a public static string linked to
 * that view model's KeyModule binding.
 */
package com.selnozo.companion.authentication.ui.signup.termandcondition.batteryaoutopayment;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class TermAutoPaymentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static TermAutoPaymentViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.authentication.ui.signup.termandcondition.batteryaoutopayment.TermAutoPaymentViewModel";
}

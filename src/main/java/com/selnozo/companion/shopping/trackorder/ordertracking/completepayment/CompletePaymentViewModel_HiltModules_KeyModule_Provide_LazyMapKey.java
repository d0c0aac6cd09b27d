/*
 * Keeps the CompletePaymentViewModel class name as a plain string, so the key module can key its
 * map entry without referencing the class itself.
 */
package com.selnozo.companion.shopping.trackorder.ordertracking.completepayment;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class CompletePaymentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static CompletePaymentViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.shopping.trackorder.ordertracking.completepayment.CompletePaymentViewModel";
}

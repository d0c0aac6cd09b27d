/*
 * Holds the fully qualified CompletePaymentViewModel class name as a static string, which the
 * binds module uses as its lazy map key instead of a class literal.
 */
package com.selnozo.companion.shopping.trackorder.ordertracking.completepayment;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class CompletePaymentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static CompletePaymentViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.shopping.trackorder.ordertracking.completepayment.CompletePaymentViewModel";
}

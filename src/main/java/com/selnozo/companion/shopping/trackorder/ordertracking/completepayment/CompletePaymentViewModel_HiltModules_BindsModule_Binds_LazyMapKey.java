/*
 * Holds the fully qualified CompletePaymentViewModel class name as a static string, which the
 * binds module uses as its lazy map key instead of a class literal.
 */
package com.selnozo.companion.shopping.trackorder.ordertracking.completepayment;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class CompletePaymentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String viewModelClassName = "com.selnozo.companion.shopping.trackorder.ordertracking.completepayment.CompletePaymentViewModel";
}

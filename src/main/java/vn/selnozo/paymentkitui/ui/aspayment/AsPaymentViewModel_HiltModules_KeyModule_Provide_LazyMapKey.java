/*
 * Keeps the AsPaymentViewModel class-name string again, this time as the key for the key module's
 * provide entry.
 */
package vn.selnozo.paymentkitui.ui.aspayment;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class AsPaymentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String viewModelClassName = "vn.selnozo.paymentkitui.ui.aspayment.AsPaymentViewModel";
}

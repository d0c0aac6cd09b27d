/*
 * Holds the same PaymentViewModel class-name string as a separate static key, for the key module's
 * provide entry.
 */
package vn.selnozo.paymentkitui.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class PaymentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String viewModelClassName = "vn.selnozo.paymentkitui.ui.PaymentViewModel";
}

/*
 * Keeps the AutoPaymentDashBoardViewModel class-name string a second time, as the key for the key
 * module's provide entry.
 */
package vn.selnozo.paymentkitui.ui.autopayment.dashboard;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class AutoPaymentDashBoardViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String viewModelClassName = "vn.selnozo.paymentkitui.ui.autopayment.dashboard.AutoPaymentDashBoardViewModel";
}

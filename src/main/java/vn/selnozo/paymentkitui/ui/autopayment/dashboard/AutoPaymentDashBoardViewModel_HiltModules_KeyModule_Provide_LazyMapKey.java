/*
 * Keeps the AutoPaymentDashBoardViewModel class-name string a second time, as the key for the key
 * module's provide entry.
 */
package vn.selnozo.paymentkitui.ui.autopayment.dashboard;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class AutoPaymentDashBoardViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static AutoPaymentDashBoardViewModel keepFieldType;

  public static String lazyClassKeyName = "vn.selnozo.paymentkitui.ui.autopayment.dashboard.AutoPaymentDashBoardViewModel";
}

/*
 * Holds AutoPaymentDashBoardViewModel's fully qualified class name as a static string, tagged
 * @IdentifierNameString to mark it as a class name.
 */
package vn.selnozo.paymentkitui.ui.autopayment.dashboard;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class AutoPaymentDashBoardViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static AutoPaymentDashBoardViewModel keepFieldType;

  public static String lazyClassKeyName = "vn.selnozo.paymentkitui.ui.autopayment.dashboard.AutoPaymentDashBoardViewModel";
}

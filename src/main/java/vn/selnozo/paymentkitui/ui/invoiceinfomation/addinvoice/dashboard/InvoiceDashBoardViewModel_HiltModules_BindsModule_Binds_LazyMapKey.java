/*
 * Stores the fully qualified name of InvoiceDashBoardViewModel in a static string, which a
 * shrinker may rewrite if it renames that class.
 */
package vn.selnozo.paymentkitui.ui.invoiceinfomation.addinvoice.dashboard;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class InvoiceDashBoardViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static InvoiceDashBoardViewModel keepFieldType;

  public static String lazyClassKeyName = "vn.selnozo.paymentkitui.ui.invoiceinfomation.addinvoice.dashboard.InvoiceDashBoardViewModel";
}

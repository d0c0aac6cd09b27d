/*
 * Keeps InvoiceDashBoardViewModel's qualified class name as a static string for the key-module
 * side; a shrinker renaming that class may rewrite it.
 */
package vn.selnozo.paymentkitui.ui.invoiceinfomation.addinvoice.dashboard;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class InvoiceDashBoardViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static InvoiceDashBoardViewModel keepFieldType;

  public static String lazyClassKeyName = "vn.selnozo.paymentkitui.ui.invoiceinfomation.addinvoice.dashboard.InvoiceDashBoardViewModel";
}

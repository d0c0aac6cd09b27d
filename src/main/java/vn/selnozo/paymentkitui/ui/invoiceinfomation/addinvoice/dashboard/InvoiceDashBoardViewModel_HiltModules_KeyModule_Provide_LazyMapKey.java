/*
 * Keeps InvoiceDashBoardViewModel's qualified class name as a static string for the key-module
 * side; a shrinker renaming that class may rewrite it.
 */
package vn.selnozo.paymentkitui.ui.invoiceinfomation.addinvoice.dashboard;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class InvoiceDashBoardViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String className = "vn.selnozo.paymentkitui.ui.invoiceinfomation.addinvoice.dashboard.InvoiceDashBoardViewModel";
}

/*
 * Stores InvoiceInformationViewModel's fully qualified name in a static string that a shrinker may
 * rewrite when the class is renamed.
 */
package vn.selnozo.paymentkitui.ui.invoiceinfomation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class InvoiceInformationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static InvoiceInformationViewModel keepFieldType;

  public static String lazyClassKeyName = "vn.selnozo.paymentkitui.ui.invoiceinfomation.InvoiceInformationViewModel";
}

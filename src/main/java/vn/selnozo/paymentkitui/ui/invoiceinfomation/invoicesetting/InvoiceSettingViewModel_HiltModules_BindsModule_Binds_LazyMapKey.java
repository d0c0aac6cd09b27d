/*
 * Stores the fully qualified name of InvoiceSettingViewModel in a static string, which a shrinker
 * may rewrite if it renames that class.
 */
package vn.selnozo.paymentkitui.ui.invoiceinfomation.invoicesetting;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class InvoiceSettingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static InvoiceSettingViewModel keepFieldType;

  public static String lazyClassKeyName = "vn.selnozo.paymentkitui.ui.invoiceinfomation.invoicesetting.InvoiceSettingViewModel";
}

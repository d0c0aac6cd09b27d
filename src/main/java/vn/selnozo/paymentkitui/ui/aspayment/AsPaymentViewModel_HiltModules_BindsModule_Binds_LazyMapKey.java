/*
 * Holds AsPaymentViewModel's fully qualified class name as a static string, tagged
 * @IdentifierNameString so it is treated as a class name.
 */
package vn.selnozo.paymentkitui.ui.aspayment;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class AsPaymentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static AsPaymentViewModel keepFieldType;

  public static String lazyClassKeyName = "vn.selnozo.paymentkitui.ui.aspayment.AsPaymentViewModel";
}

/*
 * Holds PaymentViewModel's fully qualified class name as a static string, tagged
 * @IdentifierNameString to mark it as a class name.
 */
package vn.selnozo.paymentkitui.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class PaymentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static PaymentViewModel keepFieldType;

  public static String lazyClassKeyName = "vn.selnozo.paymentkitui.ui.PaymentViewModel";
}

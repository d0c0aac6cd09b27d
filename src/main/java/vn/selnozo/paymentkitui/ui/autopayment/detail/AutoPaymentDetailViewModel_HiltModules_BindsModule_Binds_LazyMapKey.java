/*
 * Holds AutoPaymentDetailViewModel's fully qualified name as a string map key, which shrinkers may
 * rewrite alongside a renamed class.
 */
package vn.selnozo.paymentkitui.ui.autopayment.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class AutoPaymentDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static AutoPaymentDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "vn.selnozo.paymentkitui.ui.autopayment.detail.AutoPaymentDetailViewModel";
}

/*
 * Carries the same AutoPaymentDetailViewModel class-name string as the binds key, here keyed to
 * KeyModule's provide binding.
 */
package vn.selnozo.paymentkitui.ui.autopayment.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class AutoPaymentDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static AutoPaymentDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "vn.selnozo.paymentkitui.ui.autopayment.detail.AutoPaymentDetailViewModel";
}

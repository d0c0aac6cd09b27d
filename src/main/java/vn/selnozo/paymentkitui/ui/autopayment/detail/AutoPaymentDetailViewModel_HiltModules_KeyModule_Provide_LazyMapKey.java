/*
 * Carries the same AutoPaymentDetailViewModel class-name string as the binds key, here keyed to
 * KeyModule's provide binding.
 */
package vn.selnozo.paymentkitui.ui.autopayment.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class AutoPaymentDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String className = "vn.selnozo.paymentkitui.ui.autopayment.detail.AutoPaymentDetailViewModel";
}

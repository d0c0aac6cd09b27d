/*
 * Holds AutoPaymentDetailViewModel's fully qualified name as a string map key, which shrinkers may
 * rewrite alongside a renamed class.
 */
package vn.selnozo.paymentkitui.ui.autopayment.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class AutoPaymentDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String className = "vn.selnozo.paymentkitui.ui.autopayment.detail.AutoPaymentDetailViewModel";
}

/*
 * Keeps the AsPaymentViewModel class-name string again, this time as the key for the key module's
 * provide entry.
 */
package vn.selnozo.paymentkitui.ui.aspayment;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class AsPaymentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static AsPaymentViewModel keepFieldType;

  public static String lazyClassKeyName = "vn.selnozo.paymentkitui.ui.aspayment.AsPaymentViewModel";
}

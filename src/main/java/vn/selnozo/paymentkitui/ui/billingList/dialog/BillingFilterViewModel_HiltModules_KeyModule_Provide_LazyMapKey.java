/*
 * Holds BillingFilterViewModel's fully qualified name as the string map key for its KeyModule
 * provide binding, rewritable by shrinkers.
 */
package vn.selnozo.paymentkitui.ui.billingList.dialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class BillingFilterViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static BillingFilterViewModel keepFieldType;

  public static String lazyClassKeyName = "vn.selnozo.paymentkitui.ui.billingList.dialog.BillingFilterViewModel";
}

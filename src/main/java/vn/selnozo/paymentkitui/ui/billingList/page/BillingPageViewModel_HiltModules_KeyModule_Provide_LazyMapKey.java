/*
 * Holds BillingPageViewModel's fully qualified name as the string map key for its KeyModule
 * provide binding, rewritable by shrinkers.
 */
package vn.selnozo.paymentkitui.ui.billingList.page;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class BillingPageViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static BillingPageViewModel keepFieldType;

  public static String lazyClassKeyName = "vn.selnozo.paymentkitui.ui.billingList.page.BillingPageViewModel";
}

/*
 * Keeps BillingPaidListViewModel's qualified class name as a static string for the key-module
 * side; a shrinker that renames the class may rewrite it.
 */
package vn.selnozo.paymentkitui.ui.billingPaidList;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class BillingPaidListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static BillingPaidListViewModel keepFieldType;

  public static String lazyClassKeyName = "vn.selnozo.paymentkitui.ui.billingPaidList.BillingPaidListViewModel";
}

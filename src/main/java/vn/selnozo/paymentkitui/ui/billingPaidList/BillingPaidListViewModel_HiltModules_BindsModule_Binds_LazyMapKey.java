/*
 * Stores the fully qualified name of BillingPaidListViewModel in a static string, which a shrinker
 * may rewrite if it renames that class.
 */
package vn.selnozo.paymentkitui.ui.billingPaidList;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class BillingPaidListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static BillingPaidListViewModel keepFieldType;

  public static String lazyClassKeyName = "vn.selnozo.paymentkitui.ui.billingPaidList.BillingPaidListViewModel";
}

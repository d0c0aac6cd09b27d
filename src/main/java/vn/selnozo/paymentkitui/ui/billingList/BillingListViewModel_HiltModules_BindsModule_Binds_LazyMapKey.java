/*
 * Holds BillingListViewModel's fully qualified name as the string map key for its BindsModule
 * binding, rewritable by shrinkers.
 */
package vn.selnozo.paymentkitui.ui.billingList;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class BillingListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static BillingListViewModel keepFieldType;

  public static String lazyClassKeyName = "vn.selnozo.paymentkitui.ui.billingList.BillingListViewModel";
}

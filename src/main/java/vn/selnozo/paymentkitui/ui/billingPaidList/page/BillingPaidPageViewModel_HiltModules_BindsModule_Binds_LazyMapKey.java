/*
 * Stores BillingPaidPageViewModel's fully qualified name in a static string that a shrinker may
 * rewrite when it renames that class.
 */
package vn.selnozo.paymentkitui.ui.billingPaidList.page;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class BillingPaidPageViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static BillingPaidPageViewModel keepFieldType;

  public static String lazyClassKeyName = "vn.selnozo.paymentkitui.ui.billingPaidList.page.BillingPaidPageViewModel";
}

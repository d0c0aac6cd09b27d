/*
 * Holds BillingPaidPageViewModel's qualified class name as a static string for the key-module
 * side, which a shrinker may rewrite on renaming.
 */
package vn.selnozo.paymentkitui.ui.billingPaidList.page;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class BillingPaidPageViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static BillingPaidPageViewModel keepFieldType;

  public static String lazyClassKeyName = "vn.selnozo.paymentkitui.ui.billingPaidList.page.BillingPaidPageViewModel";
}

/*
 * Stores BillingPaidPageViewModel's fully qualified name in a static string that a shrinker may
 * rewrite when it renames that class.
 */
package vn.selnozo.paymentkitui.ui.billingPaidList.page;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class BillingPaidPageViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String className = "vn.selnozo.paymentkitui.ui.billingPaidList.page.BillingPaidPageViewModel";
}

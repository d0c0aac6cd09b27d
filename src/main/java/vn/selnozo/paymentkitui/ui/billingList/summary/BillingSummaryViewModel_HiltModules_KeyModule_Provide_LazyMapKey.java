/*
 * Holds the fully qualified name of BillingSummaryViewModel as a string, marked
 * IdentifierNameString, as the key for KeyModule.
 */
package vn.selnozo.paymentkitui.ui.billingList.summary;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class BillingSummaryViewModel_HiltModules_KeyModule_Provide_LazyMapKey extends Object {
  @KeepFieldType
  static BillingSummaryViewModel keepFieldType;

  public static String lazyClassKeyName = "vn.selnozo.paymentkitui.ui.billingList.summary.BillingSummaryViewModel";
}

/*
 * Holds the fully qualified name of BillSummarySotaViewModel as a string, marked
 * IdentifierNameString, as the key for BindsModule.
 */
package vn.selnozo.paymentkitui.ui.billingList.summarysota;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class BillSummarySotaViewModel_HiltModules_BindsModule_Binds_LazyMapKey extends Object {
  @KeepFieldType
  static BillSummarySotaViewModel keepFieldType;

  public static String lazyClassKeyName = "vn.selnozo.paymentkitui.ui.billingList.summarysota.BillSummarySotaViewModel";
}

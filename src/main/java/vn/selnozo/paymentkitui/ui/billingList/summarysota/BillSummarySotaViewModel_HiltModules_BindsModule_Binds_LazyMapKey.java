/*
 * Holds the fully qualified name of BillSummarySotaViewModel as a string, marked
 * IdentifierNameString, as the key for BindsModule.
 */
package vn.selnozo.paymentkitui.ui.billingList.summarysota;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class BillSummarySotaViewModel_HiltModules_BindsModule_Binds_LazyMapKey extends Object {
  public static String viewModelClassName = "vn.selnozo.paymentkitui.ui.billingList.summarysota.BillSummarySotaViewModel";
}

/*
 * Generated holder that exposes the same view-model class name as the binds-module variant.
 */
package vn.selnozo.paymentkitui.ui.paynow.transactionConfirm;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class TransactionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * This value is identical to the binds-module string, so update both together if the class
   * moves.
   */
  public static String viewModelClassName = "vn.selnozo.paymentkitui.ui.paynow.transactionConfirm.TransactionViewModel";
}

/*
 * Generated holder that exposes the same view-model class name as the binds-module variant.
 */
package vn.selnozo.paymentkitui.ui.paynow.transactionConfirm;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class TransactionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static TransactionViewModel keepFieldType;

  /**
   * This value is identical to the binds-module string, so update both together if the class
   * moves.
   */
  public static String lazyClassKeyName = "vn.selnozo.paymentkitui.ui.paynow.transactionConfirm.TransactionViewModel";
}

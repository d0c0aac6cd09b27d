/*
 * Generated holder that exposes the view-model's fully qualified class name as one static string.
 */
package vn.selnozo.paymentkitui.ui.paynow.transactionConfirm;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class TransactionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static TransactionViewModel keepFieldType;

  /**
   * This string must exactly match the class's real package and name.
   */
  public static String lazyClassKeyName = "vn.selnozo.paymentkitui.ui.paynow.transactionConfirm.TransactionViewModel";
}

/*
 * Stores BankAppBottomSheetDialogViewModel's fully qualified name in a static string that a
 * shrinker may rewrite if it renames that class.
 */
package vn.selnozo.paymentkitui.ui.paynow.selectbankapp;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class BankAppBottomSheetDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static BankAppBottomSheetDialogViewModel keepFieldType;

  public static String lazyClassKeyName = "vn.selnozo.paymentkitui.ui.paynow.selectbankapp.BankAppBottomSheetDialogViewModel";
}

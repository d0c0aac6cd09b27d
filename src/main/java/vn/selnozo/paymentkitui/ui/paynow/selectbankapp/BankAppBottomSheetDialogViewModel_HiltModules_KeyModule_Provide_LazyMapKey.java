/*
 * Keeps BankAppBottomSheetDialogViewModel's qualified class name as a static string for the
 * key-module side, which a shrinker may rewrite on renaming.
 */
package vn.selnozo.paymentkitui.ui.paynow.selectbankapp;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class BankAppBottomSheetDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static BankAppBottomSheetDialogViewModel keepFieldType;

  public static String lazyClassKeyName = "vn.selnozo.paymentkitui.ui.paynow.selectbankapp.BankAppBottomSheetDialogViewModel";
}

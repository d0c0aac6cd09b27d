/*
 * Exposes the KeyModule's value as a Dagger Factory of Boolean: get() boxes the result of the
 * static provide(), which delegates to
 * BankAppBottomSheetDialogViewModel_HiltModules.KeyModule.provide() and is therefore always true.
 */
package vn.selnozo.paymentkitui.ui.paynow.selectbankapp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BankAppBottomSheetDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxing goes through Boolean.valueOf, so each call hands back the shared Boolean.TRUE
    // instead of a new object.
    return provide();
  }

  public static BankAppBottomSheetDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BankAppBottomSheetDialogViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final BankAppBottomSheetDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BankAppBottomSheetDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

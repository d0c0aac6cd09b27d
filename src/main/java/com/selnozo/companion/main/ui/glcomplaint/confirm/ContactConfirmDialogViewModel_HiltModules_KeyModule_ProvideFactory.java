/*
 * Supplies the key-set entry for ContactConfirmDialogViewModel: get() and the static provide()
 * both return KeyModule.provide(), which is always true. The factory holds no state, so create
 * returns one shared instance.
 */
package com.selnozo.companion.main.ui.glcomplaint.confirm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ContactConfirmDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ContactConfirmDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ContactConfirmDialogViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder class, and so INSTANCE, once, on the first call to create.
   */
  private static final class InstanceHolder {
    private static final ContactConfirmDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContactConfirmDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

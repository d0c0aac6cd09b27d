/*
 * Supplies the key-set marker for the terms-and-policy view model as a Factory<Boolean>. get and
 * the static provide both forward to KeyModule.provide, so they always return true.
 */
package com.selnozo.companion.authenticationkit.ui.termprivacy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class GLTermAndPolicyBottomSheetDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns one shared instance, since the factory keeps no state of its own.
   */
  public static GLTermAndPolicyBottomSheetDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GLTermAndPolicyBottomSheetDialogViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initialises this holder once, on first use, so the shared instance is built only when
   * create is first called.
   */
  private static final class InstanceHolder {
    private static final GLTermAndPolicyBottomSheetDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GLTermAndPolicyBottomSheetDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Exposes KeyModule.provide() as a Dagger Factory of Boolean. Both get() and the static provide()
 * delegate to RsaRequestDetailDialogViewModel_HiltModules.KeyModule, so they always yield true.
 */
package com.selnozo.companion.main.ui.rsa.global.tracking.dialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RsaRequestDetailDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive boolean is autoboxed to Boolean to meet the Factory interface.
    return provide();
  }

  public static RsaRequestDetailDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RsaRequestDetailDialogViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final RsaRequestDetailDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RsaRequestDetailDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Exposes KeyModule's flag as a Dagger factory under the HiltViewModelMap key set qualifier; get()
 * boxes the always-true result of provide().
 */
package com.selnozo.vehicle.caraccess.global.transferowner.dialog.transferowner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ClaimOwnerControlDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ClaimOwnerControlDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ClaimOwnerControlDialogViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder: the single INSTANCE is created when create() first loads this class, and every
   * later create() returns that same object.
   */
  private static final class InstanceHolder {
    private static final ClaimOwnerControlDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClaimOwnerControlDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

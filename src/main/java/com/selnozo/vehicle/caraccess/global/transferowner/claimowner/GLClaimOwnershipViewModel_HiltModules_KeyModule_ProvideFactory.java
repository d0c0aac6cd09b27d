/*
 * Exposes KeyModule's flag as a Dagger factory under the HiltViewModelMap key set qualifier; get()
 * boxes the always-true result, and create() hands out one shared instance.
 */
package com.selnozo.vehicle.caraccess.global.transferowner.claimowner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class GLClaimOwnershipViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GLClaimOwnershipViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GLClaimOwnershipViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder: INSTANCE is built when create() first loads this class, and later create() calls
   * return that same object.
   */
  private static final class InstanceHolder {
    private static final GLClaimOwnershipViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GLClaimOwnershipViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean, qualified with the key set marker so
 * its value joins that map. create hands back one shared instance every time.
 */
package com.selnozo.vehicle.caraccess.vietnamese.transferowner.claimownership;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ClaimOwnershipViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ClaimOwnershipViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ClaimOwnershipViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initialises this holder class only when create first reads INSTANCE, and it runs that
   * initialisation once.
   */
  private static final class InstanceHolder {
    private static final ClaimOwnershipViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClaimOwnershipViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Supplies KeyModule's key-set entry as a Factory<Boolean>. get() and the static provide() both
 * forward to the module, so the value lives only there.
 */
package com.selnozo.companion.main.ui.rsa.tracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TrackingRSARequestViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Stateless, so a single instance from InstanceHolder serves every caller; it is created when
   * the holder class is first loaded.
   */
  public static TrackingRSARequestViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TrackingRSARequestViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final TrackingRSARequestViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TrackingRSARequestViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Exposes TrackingRSAWebviewViewModel_HiltModules.KeyModule.provide() as a Dagger Factory of
 * Boolean. get() and the static provide() both delegate to it, so they always yield true.
 */
package com.selnozo.companion.main.ui.rsa.tracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TrackingRSAWebviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The boolean is autoboxed to Boolean to satisfy Factory.
    return provide();
  }

  public static TrackingRSAWebviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TrackingRSAWebviewViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final TrackingRSAWebviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TrackingRSAWebviewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Factory for RemoteParkingOutViewModel's key-set entry. get and provide both delegate to
 * KeyModule.provide(), and create returns the one shared instance kept in a nested holder class.
 */
package com.selnozo.companion.main.ui.home.drivingassist.remoteparking.parkout;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RemoteParkingOutViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RemoteParkingOutViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RemoteParkingOutViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Loaded only when create is first called, so class initialization builds the single instance
   * lazily and thread-safely.
   */
  private static final class InstanceHolder {
    private static final RemoteParkingOutViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RemoteParkingOutViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

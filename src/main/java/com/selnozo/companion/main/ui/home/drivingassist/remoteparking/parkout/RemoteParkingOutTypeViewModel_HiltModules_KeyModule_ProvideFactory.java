/*
 * Supplies the key-set entry for RemoteParkingOutTypeViewModel. get and provide both return
 * KeyModule.provide(), and create always hands out one shared instance kept in a nested holder
 * class.
 */
package com.selnozo.companion.main.ui.home.drivingassist.remoteparking.parkout;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RemoteParkingOutTypeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RemoteParkingOutTypeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RemoteParkingOutTypeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is loaded on the first call to create, so the single instance is built
   * lazily, and class initialization makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final RemoteParkingOutTypeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RemoteParkingOutTypeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

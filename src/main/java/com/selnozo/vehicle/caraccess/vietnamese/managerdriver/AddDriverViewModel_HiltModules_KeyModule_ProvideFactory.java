/*
 * Exposes the key module's true value as a factory. Both get and the static provide delegate to
 * KeyModule.provide. create returns one shared instance held in a nested holder class, which the
 * JVM initializes only on first access.
 */
package com.selnozo.vehicle.caraccess.vietnamese.managerdriver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AddDriverViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddDriverViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddDriverViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final AddDriverViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddDriverViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

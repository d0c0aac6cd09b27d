/*
 * Supplies KeyModule's boolean key-set entry to Dagger, delegating to KeyModule.provide on every
 * get. create returns one shared instance held in a nested holder class, which the JVM initializes
 * on first access.
 */
package com.selnozo.companion.global.rfid.addRfidCard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class GLAddRfidCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GLAddRfidCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GLAddRfidCardViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Created once, on the first call to create; the factory holds no state, so sharing it is
     * enough.
     */
    private static final GLAddRfidCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GLAddRfidCardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

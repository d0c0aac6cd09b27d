/*
 * Supplies KeyModule's key-set entry to Dagger as a Factory of Boolean. create returns one shared
 * instance kept in a nested holder class, so it is built on first use and then reused. get
 * forwards to provide, which forwards to KeyModule.provide.
 */
package com.selnozo.companion.main.ui.rsa.global.makerequest.rideshare;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class GLEditRideShareInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GLEditRideShareInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Static form of get(). The result is always true, since provide returns a constant.
   */
  public static boolean provide() {
    return GLEditRideShareInfoViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The JVM initializes this holder once, on the first call to create, which builds the single
     * instance.
     */
    private static final GLEditRideShareInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GLEditRideShareInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Supplies KeyModule's key-set entry to Dagger as a Factory of Boolean. create returns one shared
 * instance kept in a nested holder class, so it is built on first use and then reused. get and
 * provide both forward to KeyModule.provide.
 */
package com.selnozo.companion.main.ui.rsa.global.makerequest;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class GLRsaMakeRequestViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GLRsaMakeRequestViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * get() returns this same value boxed. It is always true because provide returns a
   * constant.
   */
  public static boolean provide() {
    return GLRsaMakeRequestViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The JVM initializes this holder once, on the first call to create, which builds the single
     * instance.
     */
    private static final GLRsaMakeRequestViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GLRsaMakeRequestViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

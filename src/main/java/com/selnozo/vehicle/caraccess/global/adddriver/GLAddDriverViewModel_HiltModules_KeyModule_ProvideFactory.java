/*
 * Supplies KeyModule's constant true as a Dagger Factory of Boolean under the
 * HiltViewModelMap.KeySet qualifier. The create method always returns one shared instance, and get
 * boxes provide's result on each call.
 */
package com.selnozo.vehicle.caraccess.global.adddriver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class GLAddDriverViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GLAddDriverViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GLAddDriverViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Java's class initialization delays building the single instance until create first reads this
   * field.
   */
  private static final class InstanceHolder {
    private static final GLAddDriverViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GLAddDriverViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

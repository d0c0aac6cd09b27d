/*
 * Factory for the key-set entry. get boxes the boolean returned by KeyModule.provide. create
 * returns a single shared instance kept in a nested holder class, which the JVM initializes on
 * first access.
 */
package com.selnozo.companion.main.ui.serviceNoCar;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class NoCarServiceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NoCarServiceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NoCarServiceViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The JVM runs this initializer once, on the first create call, so every caller receives the
     * same object.
     */
    private static final NoCarServiceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NoCarServiceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

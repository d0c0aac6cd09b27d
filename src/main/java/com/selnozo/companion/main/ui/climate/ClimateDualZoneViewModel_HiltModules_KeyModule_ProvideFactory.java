/*
 * Supplies the key-set entry declared in ClimateDualZoneViewModel_HiltModules.KeyModule by
 * delegating to its provide method. A single shared factory object is used, since the factory
 * holds no state.
 */
package com.selnozo.companion.main.ui.climate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ClimateDualZoneViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ClimateDualZoneViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The JVM initializes InstanceHolder once, on first access from create, so every call returns
    // the same object without explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ClimateDualZoneViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ClimateDualZoneViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClimateDualZoneViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

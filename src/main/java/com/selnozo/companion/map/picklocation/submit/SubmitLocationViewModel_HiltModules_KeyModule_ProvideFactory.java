/*
 * Dagger factory for KeyModule's boolean entry: get delegates to the static provide, which returns
 * KeyModule.provide(), always true. create returns one shared instance from a nested holder, which
 * the JVM initializes on first access to INSTANCE.
 */
package com.selnozo.companion.map.picklocation.submit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubmitLocationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SubmitLocationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SubmitLocationViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final SubmitLocationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SubmitLocationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

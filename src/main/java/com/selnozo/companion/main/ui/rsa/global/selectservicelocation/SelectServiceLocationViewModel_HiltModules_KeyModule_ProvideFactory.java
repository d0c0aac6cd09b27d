/*
 * Supplies the key-set entry for SelectServiceLocationViewModel. get and the static provide both
 * return KeyModule.provide(), which is always true. create returns one shared instance held in a
 * nested class, so that instance is built when the holder is first loaded and is reused by every
 * later call.
 */
package com.selnozo.companion.main.ui.rsa.global.selectservicelocation;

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
public final class SelectServiceLocationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SelectServiceLocationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SelectServiceLocationViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final SelectServiceLocationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectServiceLocationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

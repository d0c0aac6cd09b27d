/*
 * Exposes the key-set flag for MapSearchViewModel as a stateless Factory that forwards to
 * KeyModule.provide(), with a single shared instance returned by create().
 */
package com.selnozo.companion.feature.navigation.presentation.mapbs.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MapSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result so it fits Factory<Boolean>.
    return provide();
  }

  public static MapSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Same object on every call; no allocation after the first.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MapSearchViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Created once, when the holder class is first initialized by create().
     */
    private static final MapSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MapSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

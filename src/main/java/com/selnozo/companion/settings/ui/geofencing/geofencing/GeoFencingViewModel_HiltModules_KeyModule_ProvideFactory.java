/*
 * Supplies the Boolean for KeyModule's key-set entry through a stateless singleton factory. create
 * returns one shared instance from a nested holder class, and get and provide both forward to
 * KeyModule.provide, which returns true.
 */
package com.selnozo.companion.settings.ui.geofencing.geofencing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GeoFencingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result into a Boolean.
    return provide();
  }

  public static GeoFencingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GeoFencingViewModel_HiltModules.KeyModule.provide();
  }

  // Initialised only on the first create call, so the instance is built lazily and once across
  // threads.
  private static final class InstanceHolder {
    private static final GeoFencingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GeoFencingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

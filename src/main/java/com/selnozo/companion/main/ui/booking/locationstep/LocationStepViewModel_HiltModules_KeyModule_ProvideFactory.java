/*
 * Provides the key-set entry for LocationStepViewModel by calling KeyModule.provide, which returns
 * true, and get returns it boxed as a Boolean.
 */
package com.selnozo.companion.main.ui.booking.locationstep;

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
public final class LocationStepViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // Stateless, so the same single instance is returned on every call.
  public static LocationStepViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LocationStepViewModel_HiltModules.KeyModule.provide();
  }

  // JVM class initialisation creates INSTANCE lazily and thread-safely on first access.
  private static final class InstanceHolder {
    private static final LocationStepViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LocationStepViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

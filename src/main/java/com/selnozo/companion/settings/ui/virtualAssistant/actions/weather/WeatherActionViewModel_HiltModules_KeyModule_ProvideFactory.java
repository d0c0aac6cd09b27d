/*
 * Exposes KeyModule's key-set marker as a Dagger Factory of Boolean. get and the static provide
 * both forward to KeyModule.provide, so the value is always true.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.actions.weather;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class WeatherActionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WeatherActionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The stateless factory is shared as one instance.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WeatherActionViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is built on first access through create, and class initialization
   * guarantees that happens once.
   */
  private static final class InstanceHolder {
    private static final WeatherActionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WeatherActionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

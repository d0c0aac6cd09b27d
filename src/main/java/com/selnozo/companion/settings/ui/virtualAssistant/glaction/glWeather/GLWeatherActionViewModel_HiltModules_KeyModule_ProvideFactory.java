/*
 * Exposes the KeyModule key-set flag to Dagger as a Boolean factory; get and provide both delegate
 * to KeyModule.provide, and create returns one shared instance.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.glaction.glWeather;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class GLWeatherActionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GLWeatherActionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GLWeatherActionViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized only when create first reads INSTANCE, and JVM class
   * initialization runs once even with concurrent callers.
   */
  private static final class InstanceHolder {
    private static final GLWeatherActionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GLWeatherActionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

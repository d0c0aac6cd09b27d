/*
 * Supplies the KeySet entry for RemoteControlViewModel. get and provide both delegate to
 * KeyModule.provide, so the result is always true. create hands out a single shared instance from
 * a nested holder class, which the JVM builds on first access.
 */
package com.selnozo.companion.main.ui.remotecontrol;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RemoteControlViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RemoteControlViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RemoteControlViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder class, so INSTANCE is created lazily and thread-safely by class initialization.
   */
  private static final class InstanceHolder {
    private static final RemoteControlViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RemoteControlViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

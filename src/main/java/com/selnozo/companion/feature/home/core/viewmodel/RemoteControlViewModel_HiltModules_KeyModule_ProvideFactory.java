/*
 * Supplies KeyModule's constant true to Dagger as a Factory<Boolean>. get and the static provide
 * both delegate to KeyModule.provide, and create returns a single shared instance.
 */
package com.selnozo.companion.feature.home.core.viewmodel;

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
   * Holding INSTANCE in a nested class delays creating it until create first reads the field.
   */
  private static final class InstanceHolder {
    private static final RemoteControlViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RemoteControlViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

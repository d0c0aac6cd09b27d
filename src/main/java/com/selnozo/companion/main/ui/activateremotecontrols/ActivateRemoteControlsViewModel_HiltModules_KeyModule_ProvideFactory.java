/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean, so each get yields true boxed.
 */
package com.selnozo.companion.main.ui.activateremotecontrols;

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
public final class ActivateRemoteControlsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ActivateRemoteControlsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Hands back a single instance created lazily through the InstanceHolder class. The factory
    // carries no fields, so sharing it needs no further care.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ActivateRemoteControlsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ActivateRemoteControlsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ActivateRemoteControlsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

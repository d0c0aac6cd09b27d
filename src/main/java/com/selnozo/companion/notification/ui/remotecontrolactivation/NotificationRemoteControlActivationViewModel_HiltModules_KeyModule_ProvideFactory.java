/*
 * Dagger factory for KeyModule.provide. Both get and the static provide delegate to it, so the
 * produced value is always true. create returns a single shared instance held by InstanceHolder,
 * which the JVM initializes on its first access.
 */
package com.selnozo.companion.notification.ui.remotecontrolactivation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class NotificationRemoteControlActivationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result of provide into a Boolean for the Factory interface.
    return provide();
  }

  public static NotificationRemoteControlActivationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NotificationRemoteControlActivationViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final NotificationRemoteControlActivationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationRemoteControlActivationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean; both get and the static provide
 * forward to it, so every call yields true. The nested holder keeps one shared factory, created
 * when the holder class is first loaded.
 */
package com.selnozo.companion.notification.ui.batteryinsulation.message;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class NotificationBatteryInsulationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive result is autoboxed to satisfy the Factory of Boolean return type.
    return provide();
  }

  public static NotificationBatteryInsulationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NotificationBatteryInsulationViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final NotificationBatteryInsulationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationBatteryInsulationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Dagger factory for the key module's boolean. Both get and the static provideEnabled forward to
 * KeyModule.provide, so they always yield true.
 */
package com.selnozo.companion.notification.ui.reservecharging;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class NotificationReserveChargingUnexpectedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive true from provide into a Boolean.
    return provide();
  }

  public static NotificationReserveChargingUnexpectedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NotificationReserveChargingUnexpectedViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder-class idiom: the JVM creates INSTANCE once, when the holder class is first initialized,
   * not when the factory class loads.
   */
  private static final class InstanceHolder {
    static final NotificationReserveChargingUnexpectedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationReserveChargingUnexpectedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Supplies the key-set entry for NotificationBatteryLeasingViewModel as a Factory of Boolean; get
 * and provide both delegate to KeyModule.provide, which returns true.
 */
package com.selnozo.companion.notification.ui.batteryleasing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class NotificationBatteryLeasingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns the single instance held in InstanceHolder, created when that holder class is first
   * loaded, so repeated calls share one stateless factory.
   */
  public static NotificationBatteryLeasingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NotificationBatteryLeasingViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final NotificationBatteryLeasingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationBatteryLeasingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Factory behind KeyModule's key-set entry for NotificationThermalRunawayViewModel. get returns
 * the boxed true from KeyModule.provide.
 */
package com.selnozo.companion.notification.ui.thermal.dialog.message;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class NotificationThermalRunawayViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Always returns the same instance from the nested holder class. The JVM initialises that holder
   * on first use, so the instance is built lazily without any locking here.
   */
  public static NotificationThermalRunawayViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NotificationThermalRunawayViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final NotificationThermalRunawayViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationThermalRunawayViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

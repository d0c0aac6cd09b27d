/*
 * Provides the key-set value for NotificationFotaInstallFailedViewModel from a single shared
 * Factory instance. Both get and the static provide delegate to KeyModule.provide, so the result
 * is always true.
 */
package com.selnozo.companion.notification.ui.fota;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class NotificationFotaInstallFailedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxed from provide, so this never returns null.
    return provide();
  }

  public static NotificationFotaInstallFailedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NotificationFotaInstallFailedViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built lazily the first time create reads it, and class initialization creates it
   * exactly once.
   */
  private static final class InstanceHolder {
    private static final NotificationFotaInstallFailedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationFotaInstallFailedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Supplies KeyModule's key-set entry as a Factory<Boolean> by delegating to KeyModule.provide().
 * create() hands out one shared instance from a nested holder class.
 */
package com.selnozo.companion.notification.ui.sota;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class NotificationSotaViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the constant true from KeyModule.provide().
    return provide();
  }

  public static NotificationSotaViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NotificationSotaViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the JVM builds INSTANCE on the first create() call, and class initialization
   * makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final NotificationSotaViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationSotaViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

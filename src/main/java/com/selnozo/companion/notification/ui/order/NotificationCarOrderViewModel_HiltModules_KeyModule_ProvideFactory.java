/*
 * Supplies KeyModule's key-set entry: create returns one shared instance from a nested holder, and
 * get and provide both delegate to KeyModule.provide, which always returns true.
 */
package com.selnozo.companion.notification.ui.order;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class NotificationCarOrderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NotificationCarOrderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NotificationCarOrderViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM builds INSTANCE on the first create call, once, with no explicit locking.
   */
  private static final class InstanceHolder {
    private static final NotificationCarOrderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationCarOrderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

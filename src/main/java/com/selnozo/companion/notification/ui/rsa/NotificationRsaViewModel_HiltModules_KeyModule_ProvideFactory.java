/*
 * Wraps KeyModule's true marker as a Factory<Boolean> and shares one instance. create returns
 * INSTANCE, and get and the static provide both delegate to KeyModule.provide.
 */
package com.selnozo.companion.notification.ui.rsa;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class NotificationRsaViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NotificationRsaViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NotificationRsaViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created lazily, once, when the holder class first loads.
   */
  private static final class InstanceHolder {
    private static final NotificationRsaViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationRsaViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

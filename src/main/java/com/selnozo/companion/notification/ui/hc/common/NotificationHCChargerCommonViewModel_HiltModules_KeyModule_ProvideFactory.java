/*
 * Dagger factory for KeyModule's boolean key-set entry of NotificationHCChargerCommonViewModel.
 * Being stateless, it shares one instance through create, and get delegates to KeyModule.provide,
 * which always returns true.
 */
package com.selnozo.companion.notification.ui.hc.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class NotificationHCChargerCommonViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NotificationHCChargerCommonViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NotificationHCChargerCommonViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created lazily, when create first loads this holder class.
   */
  private static final class InstanceHolder {
    private static final NotificationHCChargerCommonViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationHCChargerCommonViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Exposes the constant from NotificationFotaViewModel_HiltModules.KeyModule.provide as a Dagger
 * Factory<Boolean> under the HiltViewModelMap.KeySet qualifier. The get method boxes the result of
 * the static provide, and create hands back one shared instance.
 */
package com.selnozo.companion.notification.ui.fota;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class NotificationFotaViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NotificationFotaViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NotificationFotaViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The holder class is initialized only on first access to INSTANCE, so the shared factory is
     * built lazily by class loading and needs no locking.
     */
    private static final NotificationFotaViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationFotaViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

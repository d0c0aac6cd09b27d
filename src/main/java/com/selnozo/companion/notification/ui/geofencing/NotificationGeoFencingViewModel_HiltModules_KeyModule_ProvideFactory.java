/*
 * Dagger Factory for the KeySet entry of NotificationGeoFencingViewModel. get and the static
 * provide both defer to NotificationGeoFencingViewModel_HiltModules.KeyModule.provide. create
 * returns one shared instance.
 */
package com.selnozo.companion.notification.ui.geofencing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class NotificationGeoFencingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Always returns TRUE, because KeyModule.provide returns a constant.
    return provide();
  }

  public static NotificationGeoFencingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NotificationGeoFencingViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * InstanceHolder is initialized only when create first touches it, which gives a lazy
     * singleton through class loading with no locking.
     */
    private static final NotificationGeoFencingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationGeoFencingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Factory for KeyModule's key-set entry. create always returns the one shared instance from a
 * nested holder class, and get and provide both forward to KeyModule.provide.
 */
package com.selnozo.companion.settings.ui.vehiclessetting;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class VehiclesSettingNotificationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // every instance yields true.
    return provide();
  }

  public static VehiclesSettingNotificationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VehiclesSettingNotificationViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Built on the first access to InstanceHolder, which is the first create() call, and then
     * shared by every later caller.
     */
    private static final VehiclesSettingNotificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VehiclesSettingNotificationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

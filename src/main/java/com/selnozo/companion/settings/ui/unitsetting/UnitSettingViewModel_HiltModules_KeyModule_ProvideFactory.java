/*
 * Factory for KeyModule's key-set entry. create always returns one shared instance, and both get
 * and provide forward to KeyModule.provide.
 */
package com.selnozo.companion.settings.ui.unitsetting;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class UnitSettingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // yields true.
    return provide();
  }

  public static UnitSettingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UnitSettingViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Created on the first access to InstanceHolder, that is the first create() call, and then
     * reused by every later caller.
     */
    private static final UnitSettingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UnitSettingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

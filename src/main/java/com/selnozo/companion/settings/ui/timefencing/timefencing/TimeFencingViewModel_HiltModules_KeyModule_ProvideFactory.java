/*
 * Factory for KeyModule's key-set entry. create returns one shared instance from a nested holder
 * class, and both get and provide delegate to KeyModule.provide.
 */
package com.selnozo.companion.settings.ui.timefencing.timefencing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TimeFencingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // every instance yields true.
    return provide();
  }

  public static TimeFencingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TimeFencingViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Initialized when InstanceHolder is first touched, which is the first create() call, so every
     * caller shares this one instance.
     */
    private static final TimeFencingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TimeFencingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

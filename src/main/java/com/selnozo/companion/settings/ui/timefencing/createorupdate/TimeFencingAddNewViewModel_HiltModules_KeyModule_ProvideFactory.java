/*
 * Wraps KeyModule.provide as a Factory of Boolean for the key-set map, under the
 * HiltViewModelMap.KeySet qualifier named in the annotation. create hands back one shared
 * instance, held in a nested class so it is built only on first use.
 */
package com.selnozo.companion.settings.ui.timefencing.createorupdate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TimeFencingAddNewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive true returned by KeyModule.
    return provide();
  }

  public static TimeFencingAddNewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TimeFencingAddNewViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final TimeFencingAddNewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TimeFencingAddNewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

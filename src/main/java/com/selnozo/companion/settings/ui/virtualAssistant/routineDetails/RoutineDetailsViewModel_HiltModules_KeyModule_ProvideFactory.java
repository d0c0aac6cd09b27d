/*
 * Dagger factory for the key-set entry: get() boxes the result of KeyModule.provide(), which is
 * always true. create() hands back one shared instance held in a nested class rather than making a
 * new one.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.routineDetails;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RoutineDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RoutineDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RoutineDetailsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Holder idiom: the JVM initialises INSTANCE once, and thread-safely, the first time
     * InstanceHolder is accessed.
     */
    private static final RoutineDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RoutineDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Exposes the key module's constant true as a Dagger Factory of Boolean; since the factory holds
 * no state, create always returns one shared instance kept in a nested class.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.glaction.readevents;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ReadEventsActionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReadEventsActionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReadEventsActionViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized only on the first create call, and JVM class initialization
   * makes that single instance visible to all threads.
   */
  private static final class InstanceHolder {
    private static final ReadEventsActionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReadEventsActionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

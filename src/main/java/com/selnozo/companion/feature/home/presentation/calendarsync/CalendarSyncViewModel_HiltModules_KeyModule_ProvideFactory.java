/*
 * Exposes the key-set entry from KeyModule as a Dagger Factory of Boolean. Both get and provide
 * forward to KeyModule.provide, so the result is always true. create returns one shared instance
 * held in InstanceHolder, which the JVM builds lazily the first time the holder class is used.
 */
package com.selnozo.companion.feature.home.presentation.calendarsync;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class CalendarSyncViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CalendarSyncViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CalendarSyncViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The JVM's class initialization builds this instance once, on first access, without an
     * explicit lock.
     */
    private static final CalendarSyncViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CalendarSyncViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

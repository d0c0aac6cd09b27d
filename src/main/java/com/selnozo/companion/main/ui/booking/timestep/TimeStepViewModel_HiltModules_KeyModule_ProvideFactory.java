/*
 * Dagger factory for KeyModule's key-set entry. create returns one shared instance held in
 * InstanceHolder, and get forwards to KeyModule.provide, boxing its true result.
 */
package com.selnozo.companion.main.ui.booking.timestep;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TimeStepViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TimeStepViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TimeStepViewModel_HiltModules.KeyModule.provide();
  }

  // A nested holder means INSTANCE is built on the first call to create, relying on the JVM to run
  // class initialization once.
  private static final class InstanceHolder {
    private static final TimeStepViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TimeStepViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

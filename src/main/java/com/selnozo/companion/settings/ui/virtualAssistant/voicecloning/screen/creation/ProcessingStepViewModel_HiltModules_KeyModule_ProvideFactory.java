/*
 * Presents ProcessingStepViewModel_HiltModules.KeyModule.provide() as a Factory of Boolean. Both
 * get() and the static provide() return that constant true.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.voicecloning.screen.creation;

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
public final class ProcessingStepViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  // Autoboxing true gives back the shared Boolean.TRUE, so calls never allocate.
  @Override
  public Boolean get() {
    return provide();
  }

  public static ProcessingStepViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ProcessingStepViewModel_HiltModules.KeyModule.provide();
  }

  // One instance is built when this holder class is first initialized, which happens lazily and
  // thread-safely.
  private static final class InstanceHolder {
    static final ProcessingStepViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProcessingStepViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Turns RecordingStepViewModel_HiltModules.KeyModule.provide() into a Factory of Boolean. Both
 * get() and the static provide() forward its constant true.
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
public final class RecordingStepViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  // Autoboxing true returns the cached Boolean.TRUE, so no object is created per call.
  @Override
  public Boolean get() {
    return provide();
  }

  public static RecordingStepViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RecordingStepViewModel_HiltModules.KeyModule.provide();
  }

  // Class initialization of this holder creates the single shared instance once, lazily and
  // thread-safely.
  private static final class InstanceHolder {
    static final RecordingStepViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecordingStepViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

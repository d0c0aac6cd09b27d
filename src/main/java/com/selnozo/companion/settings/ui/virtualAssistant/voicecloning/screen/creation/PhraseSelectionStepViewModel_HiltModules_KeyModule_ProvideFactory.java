/*
 * Wraps PhraseSelectionStepViewModel_HiltModules.KeyModule.provide() in a Factory of Boolean. Both
 * get() and the static provide() return its constant true.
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
public final class PhraseSelectionStepViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  // Boxing true through autoboxing returns the shared Boolean.TRUE, so repeated calls allocate
  // nothing.
  @Override
  public Boolean get() {
    return provide();
  }

  public static PhraseSelectionStepViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PhraseSelectionStepViewModel_HiltModules.KeyModule.provide();
  }

  // This holder class is initialized on first access, which builds exactly one shared factory
  // lazily and thread-safely.
  private static final class InstanceHolder {
    static final PhraseSelectionStepViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PhraseSelectionStepViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Adapts PreviewStepViewModel_HiltModules.KeyModule.provide() to the Factory interface. get()
 * boxes the result and the static provide() forwards it, so both yield true.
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
public final class PreviewStepViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  // Autoboxing true returns the cached Boolean.TRUE instead of allocating a new object.
  @Override
  public Boolean get() {
    return provide();
  }

  public static PreviewStepViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PreviewStepViewModel_HiltModules.KeyModule.provide();
  }

  // The shared instance is created once, when this holder class is first initialized, and
  // class-loading rules make that thread-safe.
  private static final class InstanceHolder {
    static final PreviewStepViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PreviewStepViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

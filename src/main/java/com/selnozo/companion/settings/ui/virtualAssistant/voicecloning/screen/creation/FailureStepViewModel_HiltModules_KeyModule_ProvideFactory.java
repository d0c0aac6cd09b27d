/*
 * Exposes KeyModule's constant through the Factory interface. Both entry points delegate to
 * FailureStepViewModel_HiltModules.KeyModule.provide(), so the value is always true.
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
public final class FailureStepViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  // Autoboxing true yields the cached Boolean.TRUE, so no object is allocated per call.
  @Override
  public Boolean get() {
    return provide();
  }

  public static FailureStepViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FailureStepViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM creates INSTANCE once, on first use of this holder class, and class-loading rules make
  // that creation thread-safe.
  private static final class InstanceHolder {
    static final FailureStepViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FailureStepViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

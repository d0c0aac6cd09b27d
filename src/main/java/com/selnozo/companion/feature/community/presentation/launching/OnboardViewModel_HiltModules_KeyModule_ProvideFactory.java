/*
 * Exposes KeyModule's constant through the Factory interface by boxing the primitive result into a
 * Boolean.
 */
package com.selnozo.companion.feature.community.presentation.launching;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class OnboardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OnboardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates to KeyModule.provide, so the result is always true.
   */
  public static boolean provide() {
    return OnboardViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class loads only when INSTANCE is first read, so JVM class initialization creates
   * the single stateless factory lazily and thread-safely.
   */
  private static final class InstanceHolder {
    static final OnboardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnboardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

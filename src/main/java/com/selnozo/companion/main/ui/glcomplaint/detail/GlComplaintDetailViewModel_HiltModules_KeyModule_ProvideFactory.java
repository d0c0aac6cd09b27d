/*
 * Factory for the key-set entry of GlComplaintDetailViewModel. It delegates to
 * KeyModule.provide(), always yielding true, and shares one stateless instance across all create()
 * calls.
 */
package com.selnozo.companion.main.ui.glcomplaint.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class GlComplaintDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GlComplaintDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GlComplaintDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder: the single instance is created on first access through create(), and JVM class
   * initialization makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final GlComplaintDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GlComplaintDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Supplies KeyModule's flag for FaqListViewModel through a stateless factory. create() returns the
 * one shared instance held by InstanceHolder, and get() delegates to KeyModule.provide().
 */
package com.selnozo.companion.main.ui.faqlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class FaqListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FaqListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FaqListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class means the shared instance is built on the first call to create(), and JVM
   * class initialization makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final FaqListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FaqListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

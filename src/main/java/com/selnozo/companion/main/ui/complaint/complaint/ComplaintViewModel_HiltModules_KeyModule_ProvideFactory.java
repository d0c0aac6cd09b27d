/*
 * Supplies the key-set entry for ComplaintViewModel as a Dagger Factory of Boolean, passing every
 * request on to KeyModule.provide. The factory holds no state, so one shared instance serves all
 * callers.
 */
package com.selnozo.companion.main.ui.complaint.complaint;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ComplaintViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the constant true. provide reads the same value without needing a factory
    // instance.
    return provide();
  }

  /**
   * Always returns the same holder instance and never builds a new factory.
   */
  public static ComplaintViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ComplaintViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is loaded only when create first reads INSTANCE. The single instance is
   * therefore built lazily, and Java class initialization makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final ComplaintViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ComplaintViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

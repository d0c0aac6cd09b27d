/*
 * Wraps KeyModule.provide as a Dagger Factory so the key-set entry for ComplaintDetailViewModel
 * can be supplied on demand; get and provide both return KeyModule's constant true.
 */
package com.selnozo.companion.main.ui.complaint.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ComplaintDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ComplaintDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ComplaintDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * This holder defers building the shared factory until create is first called, and JVM class
   * initialization builds it exactly once.
   */
  private static final class InstanceHolder {
    private static final ComplaintDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ComplaintDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

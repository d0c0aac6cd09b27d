/*
 * Exposes KeyModule.provide as a Dagger Factory so the key-set entry for ComplaintPageViewModel is
 * produced on request; both get and provide return the constant true.
 */
package com.selnozo.companion.main.ui.complaint.page;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ComplaintPageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ComplaintPageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ComplaintPageViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder creates the single shared factory lazily, on the first create call, through
   * JVM class initialization.
   */
  private static final class InstanceHolder {
    private static final ComplaintPageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ComplaintPageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

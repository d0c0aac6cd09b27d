/*
 * Supplies the key-set entry for GlComplaintDashboardViewModel as a Factory<Boolean>. get() boxes
 * KeyModule.provide(), which is always true, and create() hands out one shared instance because
 * the factory keeps no state.
 */
package com.selnozo.companion.main.ui.glcomplaint.dashboard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class GlComplaintDashboardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GlComplaintDashboardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GlComplaintDashboardViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays creating the single instance until create() first reads it; JVM class
   * initialization makes that creation lazy and thread-safe.
   */
  private static final class InstanceHolder {
    private static final GlComplaintDashboardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GlComplaintDashboardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

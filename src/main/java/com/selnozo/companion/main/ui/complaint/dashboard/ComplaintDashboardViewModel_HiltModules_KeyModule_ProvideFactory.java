/*
 * Supplies the key-set entry for ComplaintDashboardViewModel as a Dagger Factory of Boolean by
 * delegating to KeyModule.provide. The factory is stateless, so one shared instance serves every
 * caller.
 */
package com.selnozo.companion.main.ui.complaint.dashboard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ComplaintDashboardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the constant true. provide gives the same value without needing a factory
    // instance.
    return provide();
  }

  /**
   * Returns the one holder instance on every call.
   */
  public static ComplaintDashboardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ComplaintDashboardViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built only when this holder is first loaded, through create. This gives lazy,
   * thread-safe creation through Java class initialization.
   */
  private static final class InstanceHolder {
    private static final ComplaintDashboardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ComplaintDashboardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

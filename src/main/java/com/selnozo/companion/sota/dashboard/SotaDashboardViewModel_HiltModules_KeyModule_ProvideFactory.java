/*
 * Supplies the enabled flag for SotaDashboardViewModel. get autoboxes the primitive from
 * provideEnabled, which forwards to KeyModule.isEnabled and so always yields true.
 */
package com.selnozo.companion.sota.dashboard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SotaDashboardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SotaDashboardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SotaDashboardViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * A single factory created lazily on first access; it needs no state because provide is
   * static.
   */
  private static final class InstanceHolder {
    static final SotaDashboardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SotaDashboardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

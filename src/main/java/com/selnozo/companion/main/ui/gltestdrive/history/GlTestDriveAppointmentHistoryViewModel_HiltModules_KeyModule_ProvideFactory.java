/*
 * Wraps the history key-module provide() as a stateless Factory<Boolean>, so Dagger can ask for
 * the key-set entry when needed. A single shared instance is reused.
 */
package com.selnozo.companion.main.ui.gltestdrive.history;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class GlTestDriveAppointmentHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the true returned by provide(); every call yields the same value.
    return provide();
  }

  public static GlTestDriveAppointmentHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // No allocation per call; the holder's single instance is returned.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GlTestDriveAppointmentHistoryViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built when this holder is first touched, so creation is lazy and happens once
   * without locks.
   */
  private static final class InstanceHolder {
    private static final GlTestDriveAppointmentHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GlTestDriveAppointmentHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Provides the key-set Boolean for GlTestDriveAppointmentDetailViewModel. get() boxes
 * KeyModule.provide(), which is always true, and create() returns one shared instance because the
 * factory has no state.
 */
package com.selnozo.companion.main.ui.glcomplaint.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class GlTestDriveAppointmentDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GlTestDriveAppointmentDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GlTestDriveAppointmentDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder class creates that instance lazily on first create() call, made thread-safe
   * by JVM class initialization.
   */
  private static final class InstanceHolder {
    private static final GlTestDriveAppointmentDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GlTestDriveAppointmentDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

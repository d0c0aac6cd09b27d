/*
 * Presents the location-step key-module provide() to Dagger as a Factory<Boolean>. It has no
 * fields, so one shared instance is enough.
 */
package com.selnozo.companion.main.ui.gltestdrive.locationstep;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class GlTestDriveLocationStepViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive true from provide().
    return provide();
  }

  public static GlTestDriveLocationStepViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same holder instance on every call.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GlTestDriveLocationStepViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Loaded on first use of create(), which builds INSTANCE lazily and only once.
   */
  private static final class InstanceHolder {
    private static final GlTestDriveLocationStepViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GlTestDriveLocationStepViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

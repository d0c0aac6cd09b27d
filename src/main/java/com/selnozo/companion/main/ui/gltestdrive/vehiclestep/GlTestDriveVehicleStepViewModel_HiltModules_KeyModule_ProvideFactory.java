/*
 * Gives Dagger KeyModule's marker as a Factory<Boolean>, passing every call through to
 * KeyModule.provide(), which always returns true.
 */
package com.selnozo.companion.main.ui.gltestdrive.vehiclestep;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class GlTestDriveVehicleStepViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * The factory has no state, so a single shared instance serves every caller.
   */
  public static GlTestDriveVehicleStepViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GlTestDriveVehicleStepViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder's static field is initialized only when create() first reads it, which makes the
   * singleton lazy through class loading.
   */
  private static final class InstanceHolder {
    private static final GlTestDriveVehicleStepViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GlTestDriveVehicleStepViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

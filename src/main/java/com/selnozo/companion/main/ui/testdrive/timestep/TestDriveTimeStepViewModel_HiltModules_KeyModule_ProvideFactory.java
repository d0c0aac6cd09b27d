/*
 * Provides the Boolean that, per the qualifier, records TestDriveTimeStepViewModel in the key set
 * of Hilt's view model map. Both get() and provide() return what
 * TestDriveTimeStepViewModel_HiltModules.KeyModule.provide() returns.
 */
package com.selnozo.companion.main.ui.testdrive.timestep;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TestDriveTimeStepViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TestDriveTimeStepViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TestDriveTimeStepViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The single shared factory keeps no state and is created lazily when create() first touches
   * INSTANCE.
   */
  private static final class InstanceHolder {
    private static final TestDriveTimeStepViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TestDriveTimeStepViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Exposes KeyModule's key-set entry for TestDriveConfirmStepViewModel as a Factory. get and
 * provide both forward to KeyModule.provide, so they always return true. create returns one shared
 * instance held in a nested class.
 */
package com.selnozo.companion.main.ui.testdrive.confirmstep;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TestDriveConfirmStepViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  // javax.inject.Provider
  @Override
  public Boolean get() {
    return provide();
  }

  public static TestDriveConfirmStepViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TestDriveConfirmStepViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The holder class is initialized on the first create call, so the shared instance is built
     * once, lazily, by class initialization.
     */
    private static final TestDriveConfirmStepViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TestDriveConfirmStepViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Exposes KeyModule's key-set entry for TestDriveDashboardViewModel as a Factory. get and provide
 * both forward to KeyModule.provide, so they always return true. create hands out one shared
 * instance.
 */
package com.selnozo.companion.main.ui.testdrive.dashboard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TestDriveDashboardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  // javax.inject.Provider
  @Override
  public Boolean get() {
    return provide();
  }

  public static TestDriveDashboardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TestDriveDashboardViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The holder class is initialized on the first create call, so this single instance is made
     * lazily and only once.
     */
    private static final TestDriveDashboardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TestDriveDashboardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

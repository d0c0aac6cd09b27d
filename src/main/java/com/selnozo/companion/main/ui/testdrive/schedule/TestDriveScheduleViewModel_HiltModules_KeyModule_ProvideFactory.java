/*
 * Supplies the Boolean that, per the qualifier, enters TestDriveScheduleViewModel in the key set
 * of Hilt's view model map. Both get() and provide() delegate to the KeyModule nested in
 * TestDriveScheduleViewModel_HiltModules.
 */
package com.selnozo.companion.main.ui.testdrive.schedule;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TestDriveScheduleViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TestDriveScheduleViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TestDriveScheduleViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class creates the single stateless factory the first time create() reads INSTANCE,
   * and every caller then shares it.
   */
  private static final class InstanceHolder {
    private static final TestDriveScheduleViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TestDriveScheduleViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

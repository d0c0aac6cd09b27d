/*
 * Supplies KeyModule's marker value to Dagger as a Factory<Boolean>, passing every call through to
 * KeyModule.provide(), which always returns true.
 */
package com.selnozo.companion.main.ui.gltestdrive.updateinformation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class GlTestDriveUpdateInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns one shared instance, since the factory holds no state.
   */
  public static GlTestDriveUpdateInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GlTestDriveUpdateInfoViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * This holder class defers creating the singleton until create() first touches it, relying on
   * JVM class initialization.
   */
  private static final class InstanceHolder {
    private static final GlTestDriveUpdateInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GlTestDriveUpdateInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

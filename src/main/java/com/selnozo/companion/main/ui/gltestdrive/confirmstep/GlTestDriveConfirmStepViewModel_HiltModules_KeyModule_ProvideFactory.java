/*
 * Supplies the constant true for the confirm step view model's KeySet entry by delegating to
 * KeyModule.provide. create returns one shared, stateless instance rather than allocating a new
 * factory.
 */
package com.selnozo.companion.main.ui.gltestdrive.confirmstep;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class GlTestDriveConfirmStepViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GlTestDriveConfirmStepViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GlTestDriveConfirmStepViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized only on the first call to create. JVM class initialization
   * makes INSTANCE lazy and thread-safe without explicit locking.
   */
  private static final class InstanceHolder {
    private static final GlTestDriveConfirmStepViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GlTestDriveConfirmStepViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

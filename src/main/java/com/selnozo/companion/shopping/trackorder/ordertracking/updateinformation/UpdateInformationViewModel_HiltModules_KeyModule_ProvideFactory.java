/*
 * Dagger Factory for the KeySet entry of UpdateInformationViewModel. get and the static provide
 * both return KeyModule.provide, which is always true. Holding no state, one shared instance
 * serves every caller through the holder class.
 */
package com.selnozo.companion.shopping.trackorder.ordertracking.updateinformation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class UpdateInformationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UpdateInformationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same shared object on every call.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UpdateInformationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM creates INSTANCE once, on the first call to create.
   */
  private static final class InstanceHolder {
    private static final UpdateInformationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UpdateInformationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

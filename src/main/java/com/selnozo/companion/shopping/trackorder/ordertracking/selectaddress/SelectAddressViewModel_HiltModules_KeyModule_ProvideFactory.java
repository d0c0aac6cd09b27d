/*
 * Supplies the KeySet entry for SelectAddressViewModel as a Dagger Factory. get and the static
 * provide both return KeyModule.provide, which is always true. Holding no state, the factory is
 * shared through a single holder instance.
 */
package com.selnozo.companion.shopping.trackorder.ordertracking.selectaddress;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SelectAddressViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SelectAddressViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same object rather than building a new factory.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SelectAddressViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created once, the first time create touches this holder class.
   */
  private static final class InstanceHolder {
    private static final SelectAddressViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectAddressViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Supplies the boolean key-set entry for CarOrderViewModel by delegating to KeyModule.provide,
 * which returns true. create returns one shared factory kept in a nested holder class, so that
 * instance is built the first time create runs.
 */
package com.selnozo.companion.shopping.trackorder.carorder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CarOrderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CarOrderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CarOrderViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final CarOrderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CarOrderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

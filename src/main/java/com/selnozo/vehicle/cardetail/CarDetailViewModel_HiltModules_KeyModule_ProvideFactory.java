/*
 * Stateless factory for CarDetailViewModel's key-set entry: create() returns one shared instance,
 * and get() boxes the constant from KeyModule.provide().
 */
package com.selnozo.vehicle.cardetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CarDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CarDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CarDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder: INSTANCE is created on first use of create(), and class initialisation makes that
   * single creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final CarDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CarDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

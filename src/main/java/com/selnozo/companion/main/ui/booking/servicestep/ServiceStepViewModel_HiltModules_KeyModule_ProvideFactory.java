/*
 * Dagger factory for the key-set entry of ServiceStepViewModel; it holds no state, so create
 * returns one shared instance and every get returns true.
 */
package com.selnozo.companion.main.ui.booking.servicestep;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ServiceStepViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ServiceStepViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ServiceStepViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder-class idiom: INSTANCE is built on first access from create, and JVM class
   * initialization makes that happen exactly once.
   */
  private static final class InstanceHolder {
    private static final ServiceStepViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ServiceStepViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

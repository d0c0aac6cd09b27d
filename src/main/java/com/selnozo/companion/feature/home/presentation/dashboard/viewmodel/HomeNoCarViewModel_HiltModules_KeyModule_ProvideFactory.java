/*
 * Exposes HomeNoCarViewModel_HiltModules.KeyModule.provide() as a Dagger Factory<Boolean>: get()
 * calls the static provide(), which forwards to the module, so every call yields true.
 */
package com.selnozo.companion.feature.home.presentation.dashboard.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class HomeNoCarViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive true into a Boolean to satisfy the Factory contract.
    return provide();
  }

  public static HomeNoCarViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HomeNoCarViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final HomeNoCarViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeNoCarViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Wraps KeyModule.provide as a Factory<Boolean> whose get returns true on each call. create hands
 * out a single stateless instance from a nested holder class, and the JVM initializes that holder
 * lazily the first time create reads it.
 */
package com.selnozo.companion.feature.navigation.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class FindMyCarViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FindMyCarViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FindMyCarViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final FindMyCarViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FindMyCarViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

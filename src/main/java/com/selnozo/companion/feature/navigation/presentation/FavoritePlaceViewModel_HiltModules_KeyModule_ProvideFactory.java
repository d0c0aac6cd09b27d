/*
 * Exposes KeyModule.provide as a Factory<Boolean>, so get always yields true. create returns one
 * shared instance kept in the nested holder class, which the JVM initializes only when create
 * first reads it. The factory keeps no fields, so all callers can share that instance.
 */
package com.selnozo.companion.feature.navigation.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class FavoritePlaceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FavoritePlaceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FavoritePlaceViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final FavoritePlaceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FavoritePlaceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

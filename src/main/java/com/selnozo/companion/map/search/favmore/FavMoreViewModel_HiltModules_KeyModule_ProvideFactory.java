/*
 * Dagger factory for FavMoreViewModel's key-set entry, returning KeyModule.provide, which is
 * always true. create returns the single shared instance from the nested holder class, which the
 * JVM sets up lazily, once, on first access.
 */
package com.selnozo.companion.map.search.favmore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class FavMoreViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FavMoreViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FavMoreViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final FavMoreViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FavMoreViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

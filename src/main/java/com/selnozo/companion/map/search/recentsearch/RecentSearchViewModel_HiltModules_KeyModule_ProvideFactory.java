/*
 * Factory for the key-set entry that marks RecentSearchViewModel as Hilt-managed; get and provide
 * both pass through to KeyModule.provide, which always returns true.
 */
package com.selnozo.companion.map.search.recentsearch;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RecentSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns one shared instance; the nested holder class delays its creation until first use and
   * relies on JVM class initialization, which runs once.
   */
  public static RecentSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RecentSearchViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final RecentSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecentSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Supplies the key-set entry for TripHistoryListViewModel as a Factory<Boolean>. get and the
 * static provide both delegate to KeyModule.provide, and create returns one shared instance.
 */
package com.selnozo.companion.map.trip.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TripHistoryListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the boolean from provide; the result is always Boolean.TRUE.
    return provide();
  }

  public static TripHistoryListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TripHistoryListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder delays building the shared factory until create first uses it, and JVM class
   * initialization runs that creation once.
   */
  private static final class InstanceHolder {
    private static final TripHistoryListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TripHistoryListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

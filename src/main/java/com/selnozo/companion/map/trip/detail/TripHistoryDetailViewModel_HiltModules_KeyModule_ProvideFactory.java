/*
 * Supplies the key-set entry for TripHistoryDetailViewModel as a Factory<Boolean>. Both get and
 * the static provide delegate to KeyModule.provide, and create hands out one shared instance.
 */
package com.selnozo.companion.map.trip.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TripHistoryDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the boolean from provide; the result is always Boolean.TRUE.
    return provide();
  }

  public static TripHistoryDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TripHistoryDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder defers building the shared factory until create first touches it, and JVM class
   * initialization makes that happen once.
   */
  private static final class InstanceHolder {
    private static final TripHistoryDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TripHistoryDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

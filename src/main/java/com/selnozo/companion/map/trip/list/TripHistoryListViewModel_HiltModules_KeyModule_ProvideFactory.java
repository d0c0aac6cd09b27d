package com.selnozo.companion.map.trip.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TripHistoryListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the boolean from provideKey; the result is always Boolean.TRUE.
    return provideKey();
  }

  public static boolean provideKey() {
    return TripHistoryListViewModel_HiltModules.KeyModule.isEnabled();
  }

  /**
   * INSTANCE is created only when the holder class is first used.
   */
  private static final class InstanceHolder {
    private static final TripHistoryListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TripHistoryListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

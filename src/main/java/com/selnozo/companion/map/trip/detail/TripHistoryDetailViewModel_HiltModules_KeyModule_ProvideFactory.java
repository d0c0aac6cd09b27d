package com.selnozo.companion.map.trip.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TripHistoryDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the boolean from provideKey; the result is always Boolean.TRUE.
    return provideKey();
  }

  public static boolean provideKey() {
    return TripHistoryDetailViewModel_HiltModules.KeyModule.isEnabled();
  }

  /**
   * INSTANCE is created only when the holder class is first used.
   */
  private static final class InstanceHolder {
    private static final TripHistoryDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TripHistoryDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

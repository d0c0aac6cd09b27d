/*
 * Factory for the KeyModule key-set entry, returning the boolean from
 * PromotionDashBoardViewModel_HiltModules.KeyModule.provide, which is always true.
 */
package com.selnozo.companion.dashboard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PromotionDashBoardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PromotionDashBoardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so one shared instance is returned, and the holder class delays
    // creating it until create() first runs.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PromotionDashBoardViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final PromotionDashBoardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PromotionDashBoardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

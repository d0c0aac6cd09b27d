/*
 * Provides the true marker for ChartViewModel's entry in the view model key set by calling
 * KeyModule.provide. With no state to hold, every create call hands back the single instance that
 * the nested holder builds on first use.
 */
package com.selnozo.vehicle.drivingtrend.chart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChartViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChartViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChartViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM initializes the holder class once, which makes creation of the instance lazy and
  // single.
  private static final class InstanceHolder {
    private static final ChartViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChartViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

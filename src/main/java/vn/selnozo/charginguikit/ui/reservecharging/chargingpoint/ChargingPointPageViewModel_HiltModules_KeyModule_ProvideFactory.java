/*
 * Exposes KeyModule.provide as a Factory<Boolean>. get() boxes the result of the static provide(),
 * which forwards to ChargingPointPageViewModel_HiltModules.KeyModule.provide, so every call
 * returns true.
 */
package vn.selnozo.charginguikit.ui.reservecharging.chargingpoint;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ChargingPointPageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChargingPointPageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChargingPointPageViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM sets up INSTANCE only when this holder class is first used, giving one shared instance
   * created lazily.
   */
  private static final class InstanceHolder {
    static final ChargingPointPageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChargingPointPageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

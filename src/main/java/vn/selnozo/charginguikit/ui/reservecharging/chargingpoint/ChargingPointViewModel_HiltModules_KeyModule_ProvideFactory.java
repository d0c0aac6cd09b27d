/*
 * Exposes KeyModule.provide as a Factory<Boolean>. get() boxes the result of the static provide(),
 * which forwards to ChargingPointViewModel_HiltModules.KeyModule.provide, so each call returns
 * true.
 */
package vn.selnozo.charginguikit.ui.reservecharging.chargingpoint;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ChargingPointViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChargingPointViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChargingPointViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM sets up INSTANCE only when this holder class is first used, so the single instance is
   * created lazily.
   */
  private static final class InstanceHolder {
    static final ChargingPointViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChargingPointViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

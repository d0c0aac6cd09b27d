/*
 * Exposes KeyModule's constant true as a Factory: get() boxes the result of the static provide(),
 * which forwards to ECVanChargingViewModel_HiltModules.KeyModule.provide().
 */
package vn.selnozo.charginguikit.ui.charging.dashboard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ECVanChargingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ECVanChargingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ECVanChargingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holds one shared factory instance, created when the holder class is first used.
   */
  private static final class InstanceHolder {
    static final ECVanChargingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ECVanChargingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

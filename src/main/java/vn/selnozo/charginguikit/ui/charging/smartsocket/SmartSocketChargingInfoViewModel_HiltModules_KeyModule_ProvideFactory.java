/*
 * A Dagger Factory whose Boolean comes from KeyModule.isEnabled, so it always yields true.
 */
package vn.selnozo.charginguikit.ui.charging.smartsocket;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SmartSocketChargingInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result. Each call re-reads provide and does not cache it.
    return provide();
  }

  public static SmartSocketChargingInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * A static route to the same value, needing no factory instance.
   */
  public static boolean provide() {
    return SmartSocketChargingInfoViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Class initialization creates the single INSTANCE lazily, the first time the holder is touched.
   */
  private static final class InstanceHolder {
    static final SmartSocketChargingInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SmartSocketChargingInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

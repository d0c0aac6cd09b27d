/*
 * A Dagger Factory whose Boolean comes from KeyModule.isEnabled, so it always yields true.
 */
package vn.selnozo.charginguikit.ui.charging.smartsocket;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SmartSocketChargingInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result. Each call re-reads isEnabled and does not cache it.
    return provideKeyValue();
  }

  /**
   * A static route to the same value, needing no factory instance.
   */
  public static boolean provideKeyValue() {
    return SmartSocketChargingInfoViewModel_HiltModules.KeyModule.isEnabled();
  }

  /**
   * Class initialization creates the single INSTANCE lazily, the first time the holder is touched.
   */
  private static final class InstanceHolder {
    static final SmartSocketChargingInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SmartSocketChargingInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

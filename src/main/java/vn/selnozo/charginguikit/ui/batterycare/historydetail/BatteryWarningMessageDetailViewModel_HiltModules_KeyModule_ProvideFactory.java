/*
 * Turns the key module's constant into a factory: get boxes the boolean that the static provide
 * reads from BatteryWarningMessageDetailViewModel_HiltModules.KeyModule, which is always true.
 */
package vn.selnozo.charginguikit.ui.batterycare.historydetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BatteryWarningMessageDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxing turns the primitive true into Boolean.TRUE on every call.
    return provide();
  }

  public static BatteryWarningMessageDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BatteryWarningMessageDetailViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final BatteryWarningMessageDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BatteryWarningMessageDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

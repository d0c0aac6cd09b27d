/*
 * Wraps the KeyModule constant for BatteryWarningListViewModel in a Dagger Factory<Boolean>: get()
 * calls the static provide(), which forwards to
 * BatteryWarningListViewModel_HiltModules.KeyModule.provide() and therefore always returns true.
 */
package vn.selnozo.charginguikit.ui.batterycare.histories;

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
public final class BatteryWarningListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxing turns the primitive true into Boolean.TRUE, so no new object is created per call.
    return provide();
  }

  public static BatteryWarningListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BatteryWarningListViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final BatteryWarningListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BatteryWarningListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

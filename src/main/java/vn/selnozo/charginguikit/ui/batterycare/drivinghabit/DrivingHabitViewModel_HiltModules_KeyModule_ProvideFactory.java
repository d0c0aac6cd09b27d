/*
 * Exposes KeyModule's constant as a Dagger Factory<Boolean>: get() delegates to the static
 * provide(), which forwards to DrivingHabitViewModel_HiltModules.KeyModule.provide() and so always
 * yields true.
 */
package vn.selnozo.charginguikit.ui.batterycare.drivinghabit;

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
public final class DrivingHabitViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive result is autoboxed, so every call returns Boolean.TRUE rather than a new
    // object.
    return provide();
  }

  public static DrivingHabitViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DrivingHabitViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final DrivingHabitViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DrivingHabitViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

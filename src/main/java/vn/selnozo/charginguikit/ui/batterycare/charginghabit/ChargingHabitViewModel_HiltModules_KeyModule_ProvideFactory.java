/*
 * Exposes ChargingHabitViewModel_HiltModules.KeyModule.provide() as a Factory of Boolean. get()
 * boxes the static result, which is always true. The private holder class builds its single
 * factory instance only when the holder is first touched.
 */
package vn.selnozo.charginguikit.ui.batterycare.charginghabit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ChargingHabitViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChargingHabitViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChargingHabitViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ChargingHabitViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChargingHabitViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

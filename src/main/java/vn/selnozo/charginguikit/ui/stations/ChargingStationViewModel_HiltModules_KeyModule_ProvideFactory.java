/*
 * Supplies the key-set entry for ChargingStationViewModel: get delegates to KeyModule.provide,
 * which returns true. With no dependencies to hold, create hands out one shared factory kept in
 * InstanceHolder.
 */
package vn.selnozo.charginguikit.ui.stations;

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
public final class ChargingStationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChargingStationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChargingStationViewModel_HiltModules.KeyModule.provide();
  }

  // Holder idiom: the JVM creates INSTANCE on the first call to create, and class initialization
  // makes that thread-safe without locks.
  private static final class InstanceHolder {
    private static final ChargingStationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChargingStationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

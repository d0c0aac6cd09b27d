/*
 * Supplies KeyModule's marker boolean to Dagger; one shared factory instance serves every request,
 * because the method takes no inputs and holds no state.
 */
package vn.selnozo.charginguikit.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BookingChargingStationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BookingChargingStationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BookingChargingStationViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The instance is created when InstanceHolder is first initialised, on the first create call,
     * and the JVM runs that initialisation once.
     */
    private static final BookingChargingStationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BookingChargingStationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

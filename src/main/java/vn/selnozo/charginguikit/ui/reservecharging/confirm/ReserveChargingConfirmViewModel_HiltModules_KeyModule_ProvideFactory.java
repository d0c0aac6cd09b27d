/*
 * Exposes KeyModule.provide as a Boolean factory. The static provide forwards to it, and get boxes
 * its result, which is always true.
 */
package vn.selnozo.charginguikit.ui.reservecharging.confirm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ReserveChargingConfirmViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive true into a Boolean on every call.
    return provide();
  }

  public static ReserveChargingConfirmViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReserveChargingConfirmViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ReserveChargingConfirmViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReserveChargingConfirmViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

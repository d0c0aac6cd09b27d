/*
 * Factory for the Boolean that KeyModule supplies. get boxes the result of the static provide,
 * which delegates to ReserveChargingViewModel_HiltModules.KeyModule.provide and therefore always
 * yields true.
 */
package vn.selnozo.charginguikit.ui.reservecharging.reserves;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ReserveChargingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReserveChargingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReserveChargingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is loaded only on first access, so the shared instance is created lazily and
   * exactly once.
   */
  private static final class InstanceHolder {
    static final ReserveChargingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReserveChargingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

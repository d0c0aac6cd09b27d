/*
 * Provides the true key-set entry for ChargingBillDetailsViewModel by calling KeyModule.provide.
 * create always returns the single instance held in InstanceHolder.
 */
package vn.selnozo.charginguikit.ui.charging.bill;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ChargingBillDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChargingBillDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChargingBillDetailsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder: INSTANCE is created once, when this nested class is first loaded by create.
   */
  private static final class InstanceHolder {
    private static final ChargingBillDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChargingBillDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

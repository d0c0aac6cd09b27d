/*
 * Exposes the KeyModule marker as a Dagger factory. Both get() and the static provide() delegate
 * to KeyModule.provide(), so every call yields true, and create() hands back one shared instance.
 */
package vn.selnozo.charginguikit.ui.charging.history;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ChargingHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChargingHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChargingHistoryViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder defers building the shared instance until create() first touches it, and class
   * initialisation makes that happen once.
   */
  private static final class InstanceHolder {
    private static final ChargingHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChargingHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

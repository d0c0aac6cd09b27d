/*
 * Exposes the KeyModule marker for the detail view model as a Dagger factory. Both get() and the
 * static provide() delegate to KeyModule.provide(), so every call yields true, and create() hands
 * back one shared instance.
 */
package vn.selnozo.charginguikit.ui.charging.history.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ChargingHistoryDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChargingHistoryDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChargingHistoryDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder defers building the shared instance until create() first touches it, and class
   * initialisation makes that happen exactly once.
   */
  private static final class InstanceHolder {
    private static final ChargingHistoryDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChargingHistoryDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

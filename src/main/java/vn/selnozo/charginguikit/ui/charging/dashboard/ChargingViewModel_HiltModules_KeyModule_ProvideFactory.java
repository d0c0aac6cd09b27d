/*
 * Supplies ChargingViewModel's key-set entry. get boxes KeyModule.provide, which always returns
 * true, and create hands back one shared factory.
 */
package vn.selnozo.charginguikit.ui.charging.dashboard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ChargingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChargingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChargingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * This holder is loaded on first use, so the single factory is created lazily and only once.
   */
  private static final class InstanceHolder {
    private static final ChargingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChargingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

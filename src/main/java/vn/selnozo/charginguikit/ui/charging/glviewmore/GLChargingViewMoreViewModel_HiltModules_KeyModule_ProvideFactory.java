/*
 * Factory for the key-set marker of the view-more view model; get and provide both forward to
 * KeyModule.provide, so every call yields true.
 */
package vn.selnozo.charginguikit.ui.charging.glviewmore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class GLChargingViewMoreViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns one shared instance that the holder class creates on first access, which works because
   * the factory keeps no state.
   */
  public static GLChargingViewMoreViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GLChargingViewMoreViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final GLChargingViewMoreViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GLChargingViewMoreViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

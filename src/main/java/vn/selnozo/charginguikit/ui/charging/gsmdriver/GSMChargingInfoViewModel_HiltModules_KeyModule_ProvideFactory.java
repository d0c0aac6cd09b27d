/*
 * Supplies the key-set entry for GSMChargingInfoViewModel as a Factory. get and provide both
 * delegate to KeyModule.provide, so they always yield true. create hands out the one shared
 * instance held by InstanceHolder.
 */
package vn.selnozo.charginguikit.ui.charging.gsmdriver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class GSMChargingInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive result is boxed into a Boolean to satisfy Factory<Boolean>.
    return provide();
  }

  public static GSMChargingInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GSMChargingInfoViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first loaded on the first create call; class initialization
     * runs once, even with concurrent callers.
     */
    private static final GSMChargingInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GSMChargingInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

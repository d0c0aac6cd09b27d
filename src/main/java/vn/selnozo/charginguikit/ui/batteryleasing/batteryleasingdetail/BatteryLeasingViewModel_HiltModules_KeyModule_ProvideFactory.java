/*
 * Hands KeyModule's marker value to Dagger; one shared factory instance is enough because there
 * are no inputs and no state.
 */
package vn.selnozo.charginguikit.ui.batteryleasing.batteryleasingdetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BatteryLeasingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BatteryLeasingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BatteryLeasingViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Built on the first create call when InstanceHolder is initialised; the JVM performs that
     * initialisation once.
     */
    private static final BatteryLeasingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BatteryLeasingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Dagger factory for the key-set marker of BatteryLeasingChangePackageFeeViewModel. It always
 * yields true, boxed, by delegating to KeyModule.provide.
 */
package vn.selnozo.charginguikit.ui.batteryleasing.dashbard.changepackagefee;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BatteryLeasingChangePackageFeeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BatteryLeasingChangePackageFeeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BatteryLeasingChangePackageFeeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Initialization-on-demand holder: the one stateless instance is created when create first runs,
   * and JVM class initialization keeps that thread-safe.
   */
  private static final class InstanceHolder {
    private static final BatteryLeasingChangePackageFeeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BatteryLeasingChangePackageFeeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

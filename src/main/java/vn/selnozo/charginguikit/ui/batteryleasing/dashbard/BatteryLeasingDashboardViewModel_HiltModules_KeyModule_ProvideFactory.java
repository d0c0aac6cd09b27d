/*
 * Supplies the key-set entry for BatteryLeasingDashboardViewModel as a Dagger factory with no
 * state, so one shared instance serves every caller. get() boxes the result of the static module
 * method.
 */
package vn.selnozo.charginguikit.ui.batteryleasing.dashbard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BatteryLeasingDashboardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BatteryLeasingDashboardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same object on every call, since the factory has no fields to differ.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BatteryLeasingDashboardViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Java's class-initialization rules make this holder create the single instance lazily and
   * thread-safely on the first create() call.
   */
  private static final class InstanceHolder {
    private static final BatteryLeasingDashboardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BatteryLeasingDashboardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

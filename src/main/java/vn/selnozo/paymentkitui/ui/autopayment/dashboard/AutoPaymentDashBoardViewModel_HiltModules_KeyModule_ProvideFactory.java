/*
 * Factory of Boolean that forwards to KeyModule.provide() in
 * AutoPaymentDashBoardViewModel_HiltModules, so get() always yields true. The static provide()
 * returns the same value without needing a factory instance.
 */
package vn.selnozo.paymentkitui.ui.autopayment.dashboard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AutoPaymentDashBoardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AutoPaymentDashBoardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AutoPaymentDashBoardViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holds a single instance of the factory, created the first time InstanceHolder is accessed; one
   * instance is enough because the factory keeps no state.
   */
  private static final class InstanceHolder {
    static final AutoPaymentDashBoardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AutoPaymentDashBoardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

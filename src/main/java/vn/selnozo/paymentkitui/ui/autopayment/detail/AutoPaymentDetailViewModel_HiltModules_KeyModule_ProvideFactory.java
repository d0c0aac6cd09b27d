/*
 * Exposes KeyModule's constant as a Factory<Boolean>. get boxes the primitive returned by the
 * static provide, which forwards to KeyModule.provide, so every call yields true.
 */
package vn.selnozo.paymentkitui.ui.autopayment.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AutoPaymentDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AutoPaymentDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AutoPaymentDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holds one shared factory, which is created only when the holder class is first touched.
   */
  private static final class InstanceHolder {
    static final AutoPaymentDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AutoPaymentDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

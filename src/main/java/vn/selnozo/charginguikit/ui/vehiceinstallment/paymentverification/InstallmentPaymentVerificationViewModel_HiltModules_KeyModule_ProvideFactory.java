/*
 * Boolean factory for the KeyModule value. get boxes provideEnabled, which calls KeyModule.provide
 * and therefore always returns true.
 */
package vn.selnozo.charginguikit.ui.vehiceinstallment.paymentverification;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class InstallmentPaymentVerificationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InstallmentPaymentVerificationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InstallmentPaymentVerificationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder. The single INSTANCE is built when this nested class is first loaded, and class
   * initialization runs only once per class loader.
   */
  private static final class InstanceHolder {
    static final InstallmentPaymentVerificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InstallmentPaymentVerificationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Exposes the KeyModule value through a Boolean factory. get boxes the result of provideEnabled,
 * which forwards to KeyModule.provide and so always yields true.
 */
package vn.selnozo.charginguikit.ui.vehiceinstallment.contract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class VehicleInstallmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VehicleInstallmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VehicleInstallmentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder. INSTANCE is created only when this nested class is first loaded, and the JVM's
   * class initialization guarantees that happens once.
   */
  private static final class InstanceHolder {
    static final VehicleInstallmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VehicleInstallmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

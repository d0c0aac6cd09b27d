/*
 * Factory for KeyModule's Boolean for the bill-detail view model. get boxes the static provide
 * result, which comes from VehicleInstallmentBillDetailViewModel_HiltModules.KeyModule.provide and
 * is therefore always true.
 */
package vn.selnozo.charginguikit.ui.vehiceinstallment.billdetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class VehicleInstallmentBillDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VehicleInstallmentBillDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VehicleInstallmentBillDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Java loads this holder on first access only, so the single shared factory is created lazily
   * and exactly once.
   */
  private static final class InstanceHolder {
    static final VehicleInstallmentBillDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VehicleInstallmentBillDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

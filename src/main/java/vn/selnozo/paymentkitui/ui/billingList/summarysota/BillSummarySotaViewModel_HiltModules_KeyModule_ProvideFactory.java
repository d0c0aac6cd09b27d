/*
 * Factory for the Boolean from KeyModule. Both get and the static provide forward to
 * BillSummarySotaViewModel_HiltModules.KeyModule.provide, so the value is always true.
 */
package vn.selnozo.paymentkitui.ui.billingList.summarysota;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BillSummarySotaViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive true into a Boolean.
    return provide();
  }

  public static BillSummarySotaViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BillSummarySotaViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final BillSummarySotaViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BillSummarySotaViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

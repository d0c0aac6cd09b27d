/*
 * Supplies the key-set entry for BillingSummaryViewModel as a Dagger factory. get() boxes the
 * constant returned by KeyModule.provide(), and create() returns one shared instance, because the
 * factory holds no state.
 */
package vn.selnozo.paymentkitui.ui.billingList.summary;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BillingSummaryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BillingSummaryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates to the module method, which always returns true.
   */
  public static boolean provide() {
    return BillingSummaryViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays creating the single instance until create() is first called. Class
   * initialization makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final BillingSummaryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BillingSummaryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Supplies KeyModule's key-set entry as a Dagger Factory. get() and provide() both forward to
 * KeyModule.provide(), which returns true. The factory holds no state, so create() returns one
 * shared object for all callers.
 */
package vn.selnozo.paymentkitui.ui.billingPaidList.page;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BillingPaidPageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the boolean for the Factory<Boolean> contract.
    return provide();
  }

  public static BillingPaidPageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BillingPaidPageViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialised on the first create() call, so the shared factory is built
   * lazily and only once.
   */
  private static final class InstanceHolder {
    private static final BillingPaidPageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BillingPaidPageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Wraps KeyModule.provide() as a Dagger factory of Boolean that yields true for the
 * BillingListViewModel key set entry. The factory holds no state, so create() returns one shared
 * instance.
 */
package vn.selnozo.paymentkitui.ui.billingList;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BillingListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BillingListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BillingListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder class whose INSTANCE is built on the first call to create(), through the JVM's class
   * initialization.
   */
  private static final class InstanceHolder {
    private static final BillingListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BillingListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

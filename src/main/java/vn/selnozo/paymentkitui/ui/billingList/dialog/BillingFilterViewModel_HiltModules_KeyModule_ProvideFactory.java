/*
 * Supplies the key-set entry for BillingFilterViewModel as a factory. get() and provide() both
 * forward to KeyModule.provide(), which returns true. create() returns one shared instance from a
 * nested holder class.
 */
package vn.selnozo.paymentkitui.ui.billingList.dialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BillingFilterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BillingFilterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same instance, because the factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BillingFilterViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The JVM first builds this when create() touches InstanceHolder, and class initialisation
     * makes that thread-safe.
     */
    private static final BillingFilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BillingFilterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

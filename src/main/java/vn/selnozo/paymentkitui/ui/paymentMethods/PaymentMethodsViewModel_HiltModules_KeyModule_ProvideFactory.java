/*
 * Exposes KeyModule's key-set value as a Factory. get and the static provide both delegate to
 * KeyModule.provide, and create returns a single shared instance since the factory holds no state.
 */
package vn.selnozo.paymentkitui.ui.paymentMethods;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PaymentMethodsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive into the Boolean that Factory requires.
    return provide();
  }

  public static PaymentMethodsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Returns KeyModule.provide(), which is always true.
   */
  public static boolean provide() {
    return PaymentMethodsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays creating the shared instance until create first runs, and class
   * initialization makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final PaymentMethodsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentMethodsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Supplies the boolean for KeyModule's key-set entry as a Factory: get and the static provide both
 * defer to KeyModule.provide. create hands back one shared instance because the factory holds no
 * state.
 */
package vn.selnozo.paymentkitui.ui.paymentMethodDetails;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PaymentMethodDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result to satisfy Factory<Boolean>.
    return provide();
  }

  public static PaymentMethodDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Returns KeyModule.provide(), which is always true.
   */
  public static boolean provide() {
    return PaymentMethodDetailsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder delays building the single instance until create is first called, and class
   * initialization makes that one-time creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final PaymentMethodDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentMethodDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

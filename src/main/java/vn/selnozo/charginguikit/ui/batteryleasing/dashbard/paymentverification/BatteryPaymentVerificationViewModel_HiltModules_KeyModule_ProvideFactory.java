/*
 * Supplies the key-set Boolean for BatteryPaymentVerificationViewModel. get() and the static
 * provide() both forward to KeyModule.provide(), which returns true. The factory has no state, so
 * create() returns one shared instance held in InstanceHolder, which the JVM initializes on first
 * access.
 */
package vn.selnozo.charginguikit.ui.batteryleasing.dashbard.paymentverification;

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
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class BatteryPaymentVerificationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The boolean from provide() is boxed to a Boolean here to satisfy Factory<Boolean>.
    return provide();
  }

  public static BatteryPaymentVerificationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BatteryPaymentVerificationViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final BatteryPaymentVerificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BatteryPaymentVerificationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Dagger factory for the boolean that marks HCConnectBluetoothViewModel in the key set; both get()
 * and provide() return KeyModule.provide(), which is true.
 */
package vn.selnozo.charginguikit.ui.homecharger.bluetooth;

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
public final class HCConnectBluetoothViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // Returns one shared instance without fields rather than allocating one per call.
  public static HCConnectBluetoothViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HCConnectBluetoothViewModel_HiltModules.KeyModule.provide();
  }

  // INSTANCE is built lazily, the first time create() loads this nested class.
  private static final class InstanceHolder {
    private static final HCConnectBluetoothViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HCConnectBluetoothViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

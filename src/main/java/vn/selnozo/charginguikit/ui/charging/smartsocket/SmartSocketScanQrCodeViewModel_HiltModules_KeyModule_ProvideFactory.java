/*
 * Wraps KeyModule.isEnabled as a Dagger Factory of Boolean, so it always yields true.
 */
package vn.selnozo.charginguikit.ui.charging.smartsocket;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SmartSocketScanQrCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result on every call. No value is cached between calls.
    return provide();
  }

  public static SmartSocketScanQrCodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * A static accessor to the same value, usable without a factory instance.
   */
  public static boolean provide() {
    return SmartSocketScanQrCodeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder on first access, creating the one INSTANCE lazily.
   */
  private static final class InstanceHolder {
    static final SmartSocketScanQrCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SmartSocketScanQrCodeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Supplies the KeyModule key-set flag as a Factory<Boolean>. Every get call delegates to
 * GLScanQrCodeViewModel_HiltModules.KeyModule.provide, which returns true. The factory holds no
 * state, so create hands out one shared instance from InstanceHolder.
 */
package vn.selnozo.charginguikit.ui.glcharging.scanqrandinputevseid.scanqr;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class GLScanQrCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GLScanQrCodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GLScanQrCodeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is built when create first touches this class, and JVM class
   * initialisation makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final GLScanQrCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GLScanQrCodeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

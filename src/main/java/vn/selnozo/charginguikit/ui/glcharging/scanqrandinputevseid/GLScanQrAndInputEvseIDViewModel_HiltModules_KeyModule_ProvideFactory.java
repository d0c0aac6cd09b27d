/*
 * Supplies the Boolean key-set entry for GLScanQrAndInputEvseIDViewModel. get() and provide() both
 * forward to KeyModule.provide(), which returns true, and create() hands out one shared factory.
 */
package vn.selnozo.charginguikit.ui.glcharging.scanqrandinputevseid;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class GLScanQrAndInputEvseIDViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GLScanQrAndInputEvseIDViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GLScanQrAndInputEvseIDViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder class on first access, so the single INSTANCE is created the
   * first time create() runs.
   */
  private static final class InstanceHolder {
    private static final GLScanQrAndInputEvseIDViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GLScanQrAndInputEvseIDViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

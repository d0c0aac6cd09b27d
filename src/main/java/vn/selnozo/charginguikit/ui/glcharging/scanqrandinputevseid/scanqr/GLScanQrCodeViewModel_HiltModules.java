/*
 * Registers GLScanQrCodeViewModel for Hilt's view-model lookup through two nested modules.
 * BindsModule, installed in ViewModelComponent, puts the instance into the view-model map under
 * its class key. KeyModule, installed in ActivityRetainedComponent, adds the same class key to the
 * key set.
 */
package vn.selnozo.charginguikit.ui.glcharging.scanqrandinputevseid.scanqr;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = GLScanQrCodeViewModel.class
)
public final class GLScanQrCodeViewModel_HiltModules {
  /**
   * Private constructor, because the outer class only groups the nested modules.
   */
  private GLScanQrCodeViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the instance as a plain ViewModel under the class key, so lookups by class find it.
     */
    @Binds
    @IntoMap
    @LazyClassKey(GLScanQrCodeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GLScanQrCodeViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GLScanQrCodeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the set matters here, and the value is always true.
      return true;
    }
  }
}

/*
 * Two modules installed in the ViewModel component for SmartSocketScanQrCodeViewModel. BindsModule
 * is empty here, and KeyModule gives the flag exposed by its provide factory.
 */
package vn.selnozo.charginguikit.ui.charging.smartsocket;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = SmartSocketScanQrCodeViewModel.class
)
public final class SmartSocketScanQrCodeViewModel_HiltModules {
  private SmartSocketScanQrCodeViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SmartSocketScanQrCodeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SmartSocketScanQrCodeViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true, and read each time the key factory is asked.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SmartSocketScanQrCodeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

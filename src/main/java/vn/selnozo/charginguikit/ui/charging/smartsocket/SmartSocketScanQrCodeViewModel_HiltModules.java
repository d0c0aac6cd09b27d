/*
 * Two modules installed in the ViewModel component for SmartSocketScanQrCodeViewModel. BindsModule
 * is empty here, and KeyModule gives the flag exposed by its provide factory.
 */
package vn.selnozo.charginguikit.ui.charging.smartsocket;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = SmartSocketScanQrCodeViewModel.class
)
public final class SmartSocketScanQrCodeViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
    /**
     * Always true, and read each time the key factory is asked.
     */
    public static boolean isEnabled() {
      return true;
    }
  }
}

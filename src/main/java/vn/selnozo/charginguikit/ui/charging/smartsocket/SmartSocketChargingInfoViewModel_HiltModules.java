/*
 * Two modules installed in the ViewModel component for SmartSocketChargingInfoViewModel.
 * BindsModule holds no bindings here, and KeyModule supplies the flag read by the key factory.
 */
package vn.selnozo.charginguikit.ui.charging.smartsocket;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = SmartSocketChargingInfoViewModel.class
)
public final class SmartSocketChargingInfoViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
    /**
     * Always true. The ProvideFactory returns this value as its Boolean.
     */
    public static boolean isEnabled() {
      return true;
    }
  }
}

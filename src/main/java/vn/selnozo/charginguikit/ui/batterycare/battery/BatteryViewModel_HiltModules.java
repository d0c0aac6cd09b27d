/*
 * Groups two Hilt modules for BatteryViewModel: BindsModule declares nothing, and KeyModule's
 * static provide() always returns true.
 */
package vn.selnozo.charginguikit.ui.batterycare.battery;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class BatteryViewModel_HiltModules {
  @Module
  @InstallIn
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}

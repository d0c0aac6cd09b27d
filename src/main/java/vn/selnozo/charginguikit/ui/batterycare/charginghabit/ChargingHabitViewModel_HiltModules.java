/*
 * Groups two Hilt modules for ChargingHabitViewModel: an empty BindsModule, and a KeyModule whose
 * static provide() always returns true.
 */
package vn.selnozo.charginguikit.ui.batterycare.charginghabit;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class ChargingHabitViewModel_HiltModules {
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

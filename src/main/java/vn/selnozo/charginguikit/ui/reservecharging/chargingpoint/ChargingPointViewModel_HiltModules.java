/*
 * Groups two modules for ChargingPointViewModel: BindsModule declares nothing, and
 * KeyModule.provide returns the constant the key factory hands out.
 */
package vn.selnozo.charginguikit.ui.reservecharging.chargingpoint;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class ChargingPointViewModel_HiltModules {
  @dagger.Module
  @InstallIn
  public static abstract class BindsModule {
  }

  @dagger.Module
  @InstallIn
  public static final class KeyModule {
    public static boolean provide() {
      // Always true, so every key factory call built on it yields true.
      return true;
    }
  }
}

/*
 * Holds two module classes for ReserveChargingConfirmViewModel: an empty BindsModule, and
 * KeyModule, whose provide always returns true.
 */
package vn.selnozo.charginguikit.ui.reservecharging.confirm;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class ReserveChargingConfirmViewModel_HiltModules {
  @dagger.Module
  @InstallIn
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}

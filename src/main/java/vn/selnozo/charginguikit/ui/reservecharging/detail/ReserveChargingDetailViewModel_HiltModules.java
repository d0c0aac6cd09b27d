/*
 * Holds two module classes for ReserveChargingDetailViewModel: an empty BindsModule, and
 * KeyModule, whose provide always returns true.
 */
package vn.selnozo.charginguikit.ui.reservecharging.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class ReserveChargingDetailViewModel_HiltModules {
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

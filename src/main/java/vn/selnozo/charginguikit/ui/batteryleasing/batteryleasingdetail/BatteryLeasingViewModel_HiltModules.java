package vn.selnozo.charginguikit.ui.batteryleasing.batteryleasingdetail;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class BatteryLeasingViewModel_HiltModules {
  @dagger.Module
  @InstallIn
  public static abstract class BindsModule {
  }

  @dagger.Module
  @InstallIn
  public static final class KeyModule {
    /**
     * Always returns true; only the entry for this view model matters, not the value.
     */
    public static boolean provide() {
      return true;
    }
  }
}

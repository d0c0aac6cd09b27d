package vn.selnozo.charginguikit.ui.batteryleasing.dashbard;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = BatteryLeasingDashboardViewModel.class
)
public final class BatteryLeasingDashboardViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true; the value carries no other information.
     */
    public static boolean provide() {
      return true;
    }
  }
}

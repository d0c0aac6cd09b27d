package vn.selnozo.charginguikit.ui.batteryleasing.dashbard.batteryusagehistory;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = BatteryUsageHistoryListViewModel.class
)
public final class BatteryUsageHistoryListViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true; no other information is carried.
     */
    public static boolean provide() {
      return true;
    }
  }
}

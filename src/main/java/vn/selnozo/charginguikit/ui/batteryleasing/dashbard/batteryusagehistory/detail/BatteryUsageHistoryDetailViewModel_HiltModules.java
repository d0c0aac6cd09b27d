package vn.selnozo.charginguikit.ui.batteryleasing.dashbard.batteryusagehistory.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Links the view model to Hilt. KeyModule sits in the activity-retained component and always
 * provides true. BindsModule declares no bindings.
 */
@OriginatingElement(
    topLevelClass = BatteryUsageHistoryDetailViewModel.class
)
public final class BatteryUsageHistoryDetailViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}

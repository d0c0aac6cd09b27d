/*
 * Groups the two modules for BatteryWarningMessageDetailViewModel: a binds module with no
 * bindings, installed in the singleton component, and a key module, installed in the
 * activity-retained component, whose provide always returns true.
 */
package vn.selnozo.charginguikit.ui.batterycare.historydetail;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = BatteryWarningMessageDetailViewModel.class
)
public final class BatteryWarningMessageDetailViewModel_HiltModules {
  @Module
  @InstallIn(SingletonComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    // The view model key is always present.
    public static boolean provide() {
      return true;
    }
  }
}

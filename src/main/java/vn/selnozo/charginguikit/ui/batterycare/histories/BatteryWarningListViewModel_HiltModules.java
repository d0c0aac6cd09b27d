/*
 * Holds the Hilt modules for BatteryWarningListViewModel: an empty BindsModule in
 * ViewModelComponent and a KeyModule in ActivityRetainedComponent whose provide method supplies a
 * boolean.
 */
package vn.selnozo.charginguikit.ui.batterycare.histories;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = BatteryWarningListViewModel.class
)
public final class BatteryWarningListViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    public static boolean provide() {
      // Takes no input and returns true on every call, with no state involved.
      return true;
    }
  }
}

/*
 * Groups two Hilt modules for DrivingHabitViewModel: BindsModule, installed in ViewModelComponent,
 * declares no bindings, and KeyModule, installed in ActivityRetainedComponent, supplies a boolean.
 */
package vn.selnozo.charginguikit.ui.batterycare.drivinghabit;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = DrivingHabitViewModel.class
)
public final class DrivingHabitViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    public static boolean provide() {
      // Takes no input and returns a constant true, so every caller gets the same value.
      return true;
    }
  }
}

/*
 * Groups two Hilt modules for DrivingHabitViewModel: BindsModule, installed in ViewModelComponent,
 * declares no bindings, and KeyModule, installed in ActivityRetainedComponent, supplies a boolean.
 */
package vn.selnozo.charginguikit.ui.batterycare.drivinghabit;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = DrivingHabitViewModel.class
)
public final class DrivingHabitViewModel_HiltModules {
  private DrivingHabitViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DrivingHabitViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DrivingHabitViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    // Takes no input and returns a constant true, so every caller gets the same value.
    @Provides
    @IntoMap
    @LazyClassKey(DrivingHabitViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

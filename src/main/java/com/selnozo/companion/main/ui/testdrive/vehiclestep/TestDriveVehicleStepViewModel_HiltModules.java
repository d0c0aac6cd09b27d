/*
 * Registers TestDriveVehicleStepViewModel with Hilt's view model lookup. BindsModule, installed in
 * the view model component, places the instance into the Hilt view model map under a lazy class
 * key for that class. KeyModule, installed in the activity-retained component, adds the same class
 * key with a true value to the key set.
 */
package com.selnozo.companion.main.ui.testdrive.vehiclestep;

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
    topLevelClass = TestDriveVehicleStepViewModel.class
)
public final class TestDriveVehicleStepViewModel_HiltModules {
  private TestDriveVehicleStepViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TestDriveVehicleStepViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TestDriveVehicleStepViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TestDriveVehicleStepViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The key set needs only the key, so the value is a constant true.
      return true;
    }
  }
}

/*
 * Registers GlTestDriveVehicleStepViewModel with Hilt's view model lookup. KeyModule puts the
 * class key into the key set in the activity-retained component. BindsModule maps that key to the
 * view model instance in the view model component.
 */
package com.selnozo.companion.main.ui.gltestdrive.vehiclestep;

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
    topLevelClass = GlTestDriveVehicleStepViewModel.class
)
public final class GlTestDriveVehicleStepViewModel_HiltModules {
  private GlTestDriveVehicleStepViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the presence of the key matters; the true value carries no information.
     */
    @Provides
    @IntoMap
    @LazyClassKey(GlTestDriveVehicleStepViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model as a ViewModel under its class key, so Hilt can find it by
     * class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(GlTestDriveVehicleStepViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GlTestDriveVehicleStepViewModel vm);
  }
}

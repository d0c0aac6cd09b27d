/*
 * Groups the two Hilt modules tied to the battery insulation dialog view model: BindsModule is
 * installed in the ViewModel component and KeyModule in the activity-retained component.
 */
package com.selnozo.companion.notification.ui.batteryinsulation;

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
    topLevelClass = BatteryInsulationDialogViewModel.class
)
public final class BatteryInsulationDialogViewModel_HiltModules {
  private BatteryInsulationDialogViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BatteryInsulationDialogViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BatteryInsulationDialogViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true; the key module factory in this package forwards its results to this
     * method.
     */
    @Provides
    @IntoMap
    @LazyClassKey(BatteryInsulationDialogViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

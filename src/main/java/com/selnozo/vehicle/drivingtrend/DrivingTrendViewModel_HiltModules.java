/*
 * Registers DrivingTrendViewModel with Hilt's view model lookup through two modules. BindsModule
 * binds the instance into the view model map of the ViewModelComponent, keyed by its class.
 * KeyModule adds the same class key to a key set in the activity retained component. Private
 * constructors keep the outer holder and both modules from being instantiated.
 */
package com.selnozo.vehicle.drivingtrend;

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
    topLevelClass = DrivingTrendViewModel.class
)
public final class DrivingTrendViewModel_HiltModules {
  private DrivingTrendViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DrivingTrendViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DrivingTrendViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DrivingTrendViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

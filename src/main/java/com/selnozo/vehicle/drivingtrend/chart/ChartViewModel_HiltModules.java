/*
 * Makes ChartViewModel available to Hilt's view model lookup. BindsModule places the instance in
 * the ViewModelComponent's view model map under its class key. KeyModule records the same class
 * key, mapped to true, in the key set held by the activity retained component. Every constructor
 * here is private, so none of these classes can be instantiated.
 */
package com.selnozo.vehicle.drivingtrend.chart;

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
    topLevelClass = ChartViewModel.class
)
public final class ChartViewModel_HiltModules {
  private ChartViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ChartViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ChartViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ChartViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

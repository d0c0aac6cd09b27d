/*
 * Pairs two Hilt modules for WarrantyPeriodViewModel: an empty binds module in the ViewModel
 * component, and a key module in the activity-retained component whose provide method always
 * answers true.
 */
package com.selnozo.vehicle.warrantyperiod;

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
    topLevelClass = WarrantyPeriodViewModel.class
)
public final class WarrantyPeriodViewModel_HiltModules {
  private WarrantyPeriodViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(WarrantyPeriodViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(WarrantyPeriodViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true and reads no input or state.
     */
    @Provides
    @IntoMap
    @LazyClassKey(WarrantyPeriodViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

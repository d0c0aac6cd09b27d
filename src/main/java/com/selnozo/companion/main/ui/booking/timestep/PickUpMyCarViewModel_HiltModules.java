/*
 * Holds the Hilt modules for PickUpMyCarViewModel: an empty binds module in the view model
 * component and a key module in the activity-retained component.
 */
package com.selnozo.companion.main.ui.booking.timestep;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = PickUpMyCarViewModel.class
)
public final class PickUpMyCarViewModel_HiltModules {
  private PickUpMyCarViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PickUpMyCarViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PickUpMyCarViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true; PickUpMyCarViewModel_HiltModules_KeyModule_ProvideFactory exposes this
     * value.
     */
    @Provides
    @IntoMap
    @LazyClassKey(PickUpMyCarViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Registers VehicleReadyViewModel with Hilt's view-model lookup in two halves. KeyModule, in the
 * activity-retained component, adds the class to the set of known view-model keys. BindsModule, in
 * the view-model component, maps the same class key to the instance. Both halves use the same lazy
 * class key.
 */
package com.selnozo.companion.main.ui.gl_booking.detail.processing.delivery_method;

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

/**
 * Module for {@link VehicleReadyViewModel}
 */
@OriginatingElement(
    topLevelClass = VehicleReadyViewModel.class
)
public final class VehicleReadyViewModel_HiltModules {
  private VehicleReadyViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(VehicleReadyViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of this key in the key-set map is used; the value is always true.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(VehicleReadyViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(VehicleReadyViewModel vm);
  }
}

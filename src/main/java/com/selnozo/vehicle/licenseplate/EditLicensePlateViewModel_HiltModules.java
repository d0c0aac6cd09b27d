/*
 * Registers EditLicensePlateViewModel for Hilt's view-model lookup. BindsModule puts the instance
 * into the HiltViewModelMap, keyed by class, in the ViewModelComponent. KeyModule adds a matching
 * key-set entry in the ActivityRetainedComponent. The outer class only groups the two modules.
 */
package com.selnozo.vehicle.licenseplate;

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
    topLevelClass = EditLicensePlateViewModel.class
)
public final class EditLicensePlateViewModel_HiltModules {
  private EditLicensePlateViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must match KeyModule's LazyClassKey, or the key set and the view-model map would
     * disagree about this class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(EditLicensePlateViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EditLicensePlateViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EditLicensePlateViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the map key carries meaning; true is a marker value.
      return true;
    }
  }
}

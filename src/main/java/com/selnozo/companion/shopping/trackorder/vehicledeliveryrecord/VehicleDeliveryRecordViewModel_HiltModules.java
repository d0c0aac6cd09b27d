/*
 * Declares two Hilt modules for VehicleDeliveryRecordViewModel: an empty abstract BindsModule
 * installed in ViewModelComponent and a KeyModule installed in ActivityRetainedComponent.
 */
package com.selnozo.companion.shopping.trackorder.vehicledeliveryrecord;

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
    topLevelClass = VehicleDeliveryRecordViewModel.class
)
public final class VehicleDeliveryRecordViewModel_HiltModules {
  private VehicleDeliveryRecordViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(VehicleDeliveryRecordViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(VehicleDeliveryRecordViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns true unconditionally; the generated ProvideFactory forwards its own provide() call
     * here.
     */
    @Provides
    @IntoMap
    @LazyClassKey(VehicleDeliveryRecordViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

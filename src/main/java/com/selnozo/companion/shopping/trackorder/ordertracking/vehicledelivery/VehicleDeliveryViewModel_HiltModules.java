/*
 * Registers VehicleDeliveryViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule, installed in ViewModelComponent, puts the view model into a map keyed by its class,
 * so it can be created from that key. KeyModule, installed in ActivityRetainedComponent, adds the
 * same class key with the value true to a key set. Both modules use that same class key.
 */
package com.selnozo.companion.shopping.trackorder.ordertracking.vehicledelivery;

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
    topLevelClass = VehicleDeliveryViewModel.class
)
public final class VehicleDeliveryViewModel_HiltModules {
  /**
   * A private constructor means only the nested modules are used and the outer class cannot be
   * instantiated from outside.
   */
  private VehicleDeliveryViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(VehicleDeliveryViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(VehicleDeliveryViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(VehicleDeliveryViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value only marks the key; the entry's presence under the class key is what counts.
      return true;
    }
  }
}

/*
 * Registers the vehicle redeem view model for Hilt's view model lookup. One module binds the
 * instance under its class key into the ViewModel map of the view model component. The other
 * contributes a true entry for the same key to the key set of the activity-retained component.
 */
package com.selnozo.companion.voucher.vehicleredeem;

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
    topLevelClass = VehicleRedeemViewModel.class
)
public final class VehicleRedeemViewModel_HiltModules {
  /**
   * Holder for the nested modules; its private constructor prevents instances.
   */
  private VehicleRedeemViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the view model to the map as a ViewModel without a separate provider method; the lazy
     * class key avoids loading the class until lookup.
     */
    @Binds
    @IntoMap
    @LazyClassKey(VehicleRedeemViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(VehicleRedeemViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(VehicleRedeemViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

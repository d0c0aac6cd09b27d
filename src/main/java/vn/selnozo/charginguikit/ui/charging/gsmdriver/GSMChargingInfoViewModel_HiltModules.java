/*
 * Registers GSMChargingInfoViewModel with Hilt's view model lookup in two parts. BindsModule,
 * installed in the view model component, puts the view model into the map of ViewModel bindings
 * under its class key. KeyModule, installed in the activity-retained component, adds the same
 * class key with the value true to the key set. Private constructors stop the outer class and both
 * modules from being instantiated.
 */
package vn.selnozo.charginguikit.ui.charging.gsmdriver;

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
    topLevelClass = GSMChargingInfoViewModel.class
)
public final class GSMChargingInfoViewModel_HiltModules {
  private GSMChargingInfoViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model as a ViewModel, so the map entry under its class key resolves
     * to it.
     */
    @Binds
    @IntoMap
    @LazyClassKey(GSMChargingInfoViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GSMChargingInfoViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns the constant true as the value stored under this view model's class key in the key
     * set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(GSMChargingInfoViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

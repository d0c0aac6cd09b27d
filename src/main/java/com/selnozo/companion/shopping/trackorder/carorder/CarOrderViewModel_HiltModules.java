/*
 * Registers CarOrderViewModel with the view-model lookup through two modules. BindsModule,
 * installed in the view-model component, binds the view model into a map keyed by its class.
 * KeyModule, installed in the activity-retained component, adds the same class key to a key set
 * with the value true. The private constructors keep the holder class and both modules from being
 * instantiated elsewhere.
 */
package com.selnozo.companion.shopping.trackorder.carorder;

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
    topLevelClass = CarOrderViewModel.class
)
public final class CarOrderViewModel_HiltModules {
  private CarOrderViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CarOrderViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CarOrderViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CarOrderViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Registers GLSelectChargePointViewModel with Hilt's view model lookup in two halves. KeyModule,
 * installed in the activity-retained component, adds the class to the key set of view models Hilt
 * may create. BindsModule, installed in the view model component, maps the same class key to the
 * instance, typed as ViewModel. Both use the same LazyClassKey, so the key entry and the binding
 * refer to one class.
 */
package com.selnozo.companion.global.navigation.chargepoint;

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
    topLevelClass = GLSelectChargePointViewModel.class
)
public final class GLSelectChargePointViewModel_HiltModules {
  /**
   * The private constructor keeps this holder of nested modules from being instantiated.
   */
  private GLSelectChargePointViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GLSelectChargePointViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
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
    @LazyClassKey(GLSelectChargePointViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GLSelectChargePointViewModel vm);
  }
}

/*
 * Registers ProvincesViewModel with Hilt's view model lookup through two modules. BindsModule, in
 * the view model component, places the instance in the view model map under its class key.
 * KeyModule, in the activity-retained component, adds the same class key to the key set, which
 * lets the class be recognised before any instance exists.
 */
package com.selnozo.companion.main.ui.booking.address.provinces;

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
    topLevelClass = ProvincesViewModel.class
)
public final class ProvincesViewModel_HiltModules {
  /**
   * Not instantiable; the class only groups the two nested modules.
   */
  private ProvincesViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * An alias binding: the map value is the ProvincesViewModel built by
     * ProvincesViewModel_Factory, upcast to ViewModel, with no construction logic of its own.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ProvincesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ProvincesViewModel vm);
  }

  /**
   * provide always returns true; the module's presence in ActivityRetainedComponent is what
   * matters.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ProvincesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

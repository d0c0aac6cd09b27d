/*
 * Registers GlTimeLocationViewModel for Hilt's view-model lookup. BindsModule maps the class key
 * to the instance inside ViewModelComponent. KeyModule records the same key in a key-set map in
 * ActivityRetainedComponent. The two keys must stay identical for the view model to be found.
 */
package com.selnozo.companion.main.ui.gl_booking.create.step_2_time_and_location;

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
    topLevelClass = GlTimeLocationViewModel.class
)
public final class GlTimeLocationViewModel_HiltModules {
  /**
   * Private constructor: this type only groups the two nested modules.
   */
  private GlTimeLocationViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model into the map under its class; the view model's factory builds the
     * instance on lookup.
     */
    @Binds
    @IntoMap
    @LazyClassKey(GlTimeLocationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GlTimeLocationViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GlTimeLocationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // true just marks the key as present; the key is what the set carries.
      return true;
    }
  }
}

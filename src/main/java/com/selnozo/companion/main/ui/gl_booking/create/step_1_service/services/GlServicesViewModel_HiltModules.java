/*
 * Registers GlServicesViewModel with Hilt's view-model lookup in two parts. BindsModule puts the
 * instance binding into the view-model map inside ViewModelComponent. KeyModule adds the same
 * class key to a key-set map in ActivityRetainedComponent. Both entries use the same class key, so
 * they have to change together.
 */
package com.selnozo.companion.main.ui.gl_booking.create.step_1_service.services;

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
    topLevelClass = GlServicesViewModel.class
)
public final class GlServicesViewModel_HiltModules {
  /**
   * Private constructor: the class is only a holder for the two nested modules.
   */
  private GlServicesViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model into the map under its class, so the factory above supplies the
     * instance whenever this key is looked up.
     */
    @Binds
    @IntoMap
    @LazyClassKey(GlServicesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GlServicesViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GlServicesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The constant true only marks the key as present; the entry's key is the information used.
      return true;
    }
  }
}

/*
 * Registers AppointmentDetailViewModel with Hilt's view model lookup in two parts. BindsModule
 * maps the class key to the view model in the ViewModelComponent. KeyModule adds the same key,
 * with the value true, to the key set held in the ActivityRetainedComponent.
 */
package com.selnozo.companion.main.ui.booking.detail;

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
    topLevelClass = AppointmentDetailViewModel.class
)
public final class AppointmentDetailViewModel_HiltModules {
  /**
   * Serves only as a holder for the two nested modules and is not instantiable.
   */
  private AppointmentDetailViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the concrete view model as a ViewModel in the map, keyed by its class through
     * LazyClassKey.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AppointmentDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AppointmentDetailViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AppointmentDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value carries no meaning; the class key's presence in the set is what marks this view
      // model as available to Hilt.
      return true;
    }
  }
}

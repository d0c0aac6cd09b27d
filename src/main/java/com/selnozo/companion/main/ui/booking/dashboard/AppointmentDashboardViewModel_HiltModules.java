/*
 * Registers AppointmentDashboardViewModel with Hilt's view model lookup in two parts. BindsModule
 * maps the class key to the view model inside the ViewModelComponent. KeyModule adds the same
 * class key, with the value true, to the key set held in the ActivityRetainedComponent.
 */
package com.selnozo.companion.main.ui.booking.dashboard;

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
    topLevelClass = AppointmentDashboardViewModel.class
)
public final class AppointmentDashboardViewModel_HiltModules {
  /**
   * Serves only as a holder for the two nested modules and cannot be instantiated.
   */
  private AppointmentDashboardViewModel_HiltModules() {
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
    @LazyClassKey(AppointmentDashboardViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AppointmentDashboardViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AppointmentDashboardViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean carries no meaning itself; the presence of the class key in the set is what
      // marks the view model as available to Hilt.
      return true;
    }
  }
}

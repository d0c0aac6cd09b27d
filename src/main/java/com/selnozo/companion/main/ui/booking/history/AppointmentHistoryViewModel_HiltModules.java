/*
 * Registers AppointmentHistoryViewModel with Hilt's view model lookup in two parts. BindsModule
 * puts the view model into a map keyed by its class inside the view model component. KeyModule
 * adds the same class key into a key set in the activity-retained component.
 */
package com.selnozo.companion.main.ui.booking.history;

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
    topLevelClass = AppointmentHistoryViewModel.class
)
public final class AppointmentHistoryViewModel_HiltModules {
  private AppointmentHistoryViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binding the concrete view model as ViewModel under its class key lets the map hand it out as
     * a plain ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AppointmentHistoryViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AppointmentHistoryViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the presence of the key matters here; the value returned is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AppointmentHistoryViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

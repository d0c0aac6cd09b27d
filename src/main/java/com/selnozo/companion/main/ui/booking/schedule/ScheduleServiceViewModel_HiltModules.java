/*
 * Registers ScheduleServiceViewModel with Hilt's view model lookup through two stateless modules,
 * neither of which can be instantiated because of their private constructors.
 */
package com.selnozo.companion.main.ui.booking.schedule;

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
    topLevelClass = ScheduleServiceViewModel.class
)
public final class ScheduleServiceViewModel_HiltModules {
  private ScheduleServiceViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the view model into the class-keyed ViewModel map of the view model component, so a
     * request for this class resolves to ScheduleServiceViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ScheduleServiceViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ScheduleServiceViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds this class to the key set held in the activity-retained component; the value is always
     * true, only the key matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ScheduleServiceViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

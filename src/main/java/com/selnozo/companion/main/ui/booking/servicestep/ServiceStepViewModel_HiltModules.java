/*
 * Registers ServiceStepViewModel with Hilt's view model lookup through two stateless modules that
 * cannot be instantiated, given their private constructors.
 */
package com.selnozo.companion.main.ui.booking.servicestep;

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
    topLevelClass = ServiceStepViewModel.class
)
public final class ServiceStepViewModel_HiltModules {
  private ServiceStepViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Places the view model in the class-keyed ViewModel map of the view model component, so a
     * request for this class resolves to ServiceStepViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ServiceStepViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ServiceStepViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds this class to the key set in the activity-retained component; the value is always true,
     * only the key matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ServiceStepViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Registers LocationStepViewModel for Hilt's view model lookup. BindsModule maps its class key to
 * the view model in the view model component. KeyModule records the same class key, with the value
 * true, in the key set of the activity-retained component.
 */
package com.selnozo.companion.main.ui.booking.locationstep;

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
    topLevelClass = LocationStepViewModel.class
)
public final class LocationStepViewModel_HiltModules {
  private LocationStepViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the concrete view model as ViewModel under its class key in the view model map.
     */
    @Binds
    @IntoMap
    @LazyClassKey(LocationStepViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LocationStepViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key is what is recorded; the returned value is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(LocationStepViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

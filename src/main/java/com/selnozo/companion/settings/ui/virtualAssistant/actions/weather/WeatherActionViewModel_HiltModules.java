/*
 * Registers WeatherActionViewModel with Hilt's view model lookup. BindsModule adds it as a
 * ViewModel map entry keyed by its class in the view model component, and KeyModule adds that key
 * to a key set in the activity-retained component. The outer class only groups the modules and has
 * a private constructor.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.actions.weather;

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
    topLevelClass = WeatherActionViewModel.class
)
public final class WeatherActionViewModel_HiltModules {
  private WeatherActionViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model as a ViewModel under its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(WeatherActionViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(WeatherActionViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(WeatherActionViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The true value is just a marker, because set membership of the key is what counts.
      return true;
    }
  }
}

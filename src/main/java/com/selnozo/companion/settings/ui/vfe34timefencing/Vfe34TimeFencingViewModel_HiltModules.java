/*
 * Registers Vfe34TimeFencingViewModel with Hilt's view model lookup in two parts. KeyModule,
 * installed in the activity-retained component, adds the class key to the key set. BindsModule,
 * installed in the view model component, maps the same key to the instance Dagger builds. Both
 * modules must name the same class for the lookup to find this view model.
 */
package com.selnozo.companion.settings.ui.vfe34timefencing;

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
    topLevelClass = Vfe34TimeFencingViewModel.class
)
public final class Vfe34TimeFencingViewModel_HiltModules {
  private Vfe34TimeFencingViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(Vfe34TimeFencingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(Vfe34TimeFencingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(Vfe34TimeFencingViewModel vm);
  }
}

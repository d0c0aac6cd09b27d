/*
 * Registers HomePreloadViewModel with Hilt's view model lookup in two halves. BindsModule,
 * installed in the view model component, puts the view model into a map keyed lazily by its class,
 * so it can be fetched as a plain ViewModel. KeyModule, installed in the activity-retained
 * component, adds the same class key with the value true to a key set, which lists the classes
 * Hilt may create.
 */
package com.selnozo.companion.feature.home.presentation.dashboard.viewmodel;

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
    topLevelClass = HomePreloadViewModel.class
)
public final class HomePreloadViewModel_HiltModules {
  /**
   * The private constructor keeps this holder from being instantiated; it only groups the two
   * modules.
   */
  private HomePreloadViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(HomePreloadViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(HomePreloadViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(HomePreloadViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is always true; only the presence of the key in the set carries meaning.
      return true;
    }
  }
}

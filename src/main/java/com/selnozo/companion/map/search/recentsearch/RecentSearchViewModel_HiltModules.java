/*
 * Registers RecentSearchViewModel with Hilt's view-model support through two modules. BindsModule,
 * installed in the view-model component, adds the view model to the map keyed by its class, so a
 * request for that class produces this type. KeyModule, installed in the activity-retained
 * component, adds the same class key with the value true to the key set that lists the classes
 * Hilt may create.
 */
package com.selnozo.companion.map.search.recentsearch;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(topLevelClass = RecentSearchViewModel.class)
public final class RecentSearchViewModel_HiltModules {
  /**
   * The private constructor keeps this holder class from being instantiated.
   */
  private RecentSearchViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RecentSearchViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RecentSearchViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RecentSearchViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Registers SearchLocationViewModel with Hilt's view model support in two halves. BindsModule, in
 * ViewModelComponent, maps the class key to the view model as a ViewModel so it can be looked up
 * and built. KeyModule, in ActivityRetainedComponent, adds the same class key to the key set,
 * marking the type as available. The private constructors stop these holders from being
 * instantiated.
 */
package com.selnozo.companion.map.search;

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
    topLevelClass = SearchLocationViewModel.class
)
public final class SearchLocationViewModel_HiltModules {
  private SearchLocationViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SearchLocationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SearchLocationViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SearchLocationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

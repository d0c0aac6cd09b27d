/*
 * Registers FindMyCarViewModel for Hilt's view-model lookup. BindsModule, installed in the
 * ViewModelComponent, maps the FindMyCarViewModel class key to the view model. KeyModule,
 * installed in the ActivityRetainedComponent, puts that key with the value true into the key set.
 * None of these classes can be instantiated, since each constructor is private.
 */
package com.selnozo.companion.feature.navigation.presentation;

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
    topLevelClass = FindMyCarViewModel.class
)
public final class FindMyCarViewModel_HiltModules {
  private FindMyCarViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FindMyCarViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FindMyCarViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FindMyCarViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Registers AboutAppViewModel with Hilt's view-model lookup through two Dagger modules.
 * BindsModule, installed in the ViewModelComponent, puts the view model into the map keyed by its
 * class. KeyModule, installed in the ActivityRetainedComponent, adds the same class key to the key
 * set. The outer class only groups the two modules, and its private constructor keeps it from
 * being instantiated.
 */
package com.selnozo.companion.settings.ui.aboutapp;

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
    topLevelClass = AboutAppViewModel.class
)
public final class AboutAppViewModel_HiltModules {
  private AboutAppViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This binding exposes the constructed AboutAppViewModel as a plain ViewModel in the map,
     * under its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AboutAppViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AboutAppViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The true value only marks the key as present in the key set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AboutAppViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

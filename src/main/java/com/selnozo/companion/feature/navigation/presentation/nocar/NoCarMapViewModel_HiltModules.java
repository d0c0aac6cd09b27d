/*
 * Registers NoCarMapViewModel with Hilt's view-model lookup through two nested modules.
 * BindsModule is installed in the ViewModelComponent and binds the view model into a map under a
 * lazy class key, so it can be handed out as a plain ViewModel. KeyModule is installed in the
 * ActivityRetainedComponent and puts the same class key into the key set with the value true.
 */
package com.selnozo.companion.feature.navigation.presentation.nocar;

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

@OriginatingElement(topLevelClass = NoCarMapViewModel.class)
public final class NoCarMapViewModel_HiltModules {
  private NoCarMapViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NoCarMapViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NoCarMapViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NoCarMapViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

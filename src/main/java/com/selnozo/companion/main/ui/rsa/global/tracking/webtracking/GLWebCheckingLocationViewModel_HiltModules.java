/*
 * Registers GLWebCheckingLocationViewModel for Hilt view model lookup in two parts. BindsModule
 * adds the view model to the ViewModelComponent map under its class key. KeyModule adds a true
 * entry under the same class key to the ActivityRetainedComponent key set.
 */
package com.selnozo.companion.main.ui.rsa.global.tracking.webtracking;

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
    topLevelClass = GLWebCheckingLocationViewModel.class
)
public final class GLWebCheckingLocationViewModel_HiltModules {
  /**
   * Private constructor: only the nested modules are meant to be used.
   */
  private GLWebCheckingLocationViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(GLWebCheckingLocationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GLWebCheckingLocationViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GLWebCheckingLocationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is always true; what counts is that an entry exists for this class key.
      return true;
    }
  }
}

/*
 * Registers SubmitLocationViewModel with Hilt's view model lookup through two modules keyed by the
 * same class. BindsModule, in ViewModelComponent, puts the view model into the HiltViewModelMap.
 * KeyModule, in ActivityRetainedComponent, adds the class to the key set with the value true.
 */
package com.selnozo.companion.map.picklocation.submit;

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

@OriginatingElement(
    topLevelClass = SubmitLocationViewModel.class
)
public final class SubmitLocationViewModel_HiltModules {
  /**
   * Private constructor: this class only groups the two nested modules.
   */
  private SubmitLocationViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SubmitLocationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SubmitLocationViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SubmitLocationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

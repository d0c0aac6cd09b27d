/*
 * Registers OurLocationViewModel with Hilt's view model lookup through two modules. BindsModule
 * puts the instance into the view model map of ViewModelComponent under its class key. KeyModule
 * adds the same class key, with value true, to the key set held in ActivityRetainedComponent. Both
 * modules use LazyClassKey, so the keys are built from the class.
 */
package com.selnozo.companion.main.ui.ourlocation;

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

@OriginatingElement(topLevelClass = OurLocationViewModel.class)
public final class OurLocationViewModel_HiltModules {
  /**
   * Private constructor; only the nested modules are used.
   */
  private OurLocationViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(OurLocationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OurLocationViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OurLocationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value only marks the class key as present in the key set.
      return true;
    }
  }
}

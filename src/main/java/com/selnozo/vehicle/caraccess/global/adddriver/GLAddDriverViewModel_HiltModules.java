/*
 * Registers GLAddDriverViewModel with Hilt's view model lookup in two parts. BindsModule, in the
 * view model component, maps the class key to the view model instance. KeyModule, in the activity
 * retained component, puts the same class key into the key set.
 */
package com.selnozo.vehicle.caraccess.global.adddriver;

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
    topLevelClass = GLAddDriverViewModel.class
)
public final class GLAddDriverViewModel_HiltModules {
  /**
   * Only a holder for the two nested modules; the private constructor stops anyone from creating
   * it.
   */
  private GLAddDriverViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(GLAddDriverViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GLAddDriverViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GLAddDriverViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

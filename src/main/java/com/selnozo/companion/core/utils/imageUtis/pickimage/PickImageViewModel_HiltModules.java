/*
 * Registers PickImageViewModel with Hilt's view model lookup in two halves. BindsModule places the
 * instance into the ViewModelComponent map, and KeyModule places a flag into the
 * ActivityRetainedComponent key set. The two entries share one LazyClassKey, so changing the key
 * in one half without the other breaks the lookup.
 */
package com.selnozo.companion.core.utils.imageUtis.pickimage;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(topLevelClass = PickImageViewModel.class)
public final class PickImageViewModel_HiltModules {
  private PickImageViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The bound map value is the instance Dagger constructs, exposed as ViewModel and keyed by the
     * PickImageViewModel class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(PickImageViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PickImageViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true; the key carries the meaning, marking PickImageViewModel as a class
     * Hilt's factory may create.
     */
    @Provides
    @IntoMap
    @LazyClassKey(PickImageViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

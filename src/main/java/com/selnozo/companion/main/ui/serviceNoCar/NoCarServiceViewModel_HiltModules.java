/*
 * Registers NoCarServiceViewModel for Hilt's view-model lookup with two map entries, both keyed by
 * the view model's class. BindsModule, installed in the ViewModelComponent, maps the key to the
 * injected view model. KeyModule, installed in the ActivityRetainedComponent, adds the same key to
 * the key set. The private constructors keep the holder and its modules from being instantiated.
 */
package com.selnozo.companion.main.ui.serviceNoCar;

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

@OriginatingElement(topLevelClass = NoCarServiceViewModel.class)
public final class NoCarServiceViewModel_HiltModules {
  private NoCarServiceViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NoCarServiceViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NoCarServiceViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NoCarServiceViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The constant true marks the key's presence in the key set.
      return true;
    }
  }
}

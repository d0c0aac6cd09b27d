/*
 * Registers AlertDetailViewModel with Hilt's view model lookup through two map contributions under
 * the same class key. BindsModule, in ViewModelComponent, maps the class to the view model.
 * KeyModule, in ActivityRetainedComponent, adds a true key-set entry, which marks the class as
 * injectable before any ViewModelComponent exists.
 */
package com.selnozo.companion.main.ui.telltales;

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
    topLevelClass = AlertDetailViewModel.class
)
public final class AlertDetailViewModel_HiltModules {
  private AlertDetailViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AlertDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AlertDetailViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AlertDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Registers TimeFencingShareViewModel with Hilt's view model lookup through two modules.
 * BindsModule, in the view model component, maps the view model's class to its instance.
 * KeyModule, in the activity-retained component, adds the same class key with a true value to the
 * key set that marks which view models can be injected.
 */
package com.selnozo.companion.settings;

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
    topLevelClass = TimeFencingShareViewModel.class
)
public final class TimeFencingShareViewModel_HiltModules {
  /**
   * Private constructor, because the outer class only groups the two modules.
   */
  private TimeFencingShareViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TimeFencingShareViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TimeFencingShareViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TimeFencingShareViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

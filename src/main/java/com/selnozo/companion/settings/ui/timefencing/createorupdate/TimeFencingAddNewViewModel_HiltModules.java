/*
 * Registers TimeFencingAddNewViewModel with Hilt's view-model lookup through two modules.
 * BindsModule, in the ViewModelComponent, places the view model into the HiltViewModelMap keyed by
 * its class. KeyModule, in the ActivityRetainedComponent, adds the same class key to the key set.
 * The private constructors keep these holder classes from being instantiated.
 */
package com.selnozo.companion.settings.ui.timefencing.createorupdate;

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
    topLevelClass = TimeFencingAddNewViewModel.class
)
public final class TimeFencingAddNewViewModel_HiltModules {
  private TimeFencingAddNewViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TimeFencingAddNewViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TimeFencingAddNewViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TimeFencingAddNewViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the set matters; the value is always true.
      return true;
    }
  }
}

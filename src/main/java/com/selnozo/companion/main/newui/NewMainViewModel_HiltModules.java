/*
 * Registers the main view model with Hilt's view-model machinery through two modules. One binds
 * the class as a ViewModel into a map keyed by its class in the view-model component. The other
 * adds a true entry under the same key to the key set in the activity-retained component. The
 * private constructors keep the holder and modules from being instantiated.
 */
package com.selnozo.companion.main.newui;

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
    topLevelClass = NewMainViewModel.class
)
public final class NewMainViewModel_HiltModules {
  private NewMainViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NewMainViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NewMainViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NewMainViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

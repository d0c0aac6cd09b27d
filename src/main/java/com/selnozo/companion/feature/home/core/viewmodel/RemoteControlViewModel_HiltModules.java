/*
 * Registers RemoteControlViewModel with Hilt's view model lookup through two modules. BindsModule,
 * in the view model component, maps the class key to the instance typed as ViewModel. KeyModule,
 * in the activity-retained component, maps the same key to true in the key set.
 */
package com.selnozo.companion.feature.home.core.viewmodel;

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

@OriginatingElement(topLevelClass = RemoteControlViewModel.class)
public final class RemoteControlViewModel_HiltModules {
  private RemoteControlViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RemoteControlViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RemoteControlViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns the constant true, so this entry contributes only its RemoteControlViewModel class
     * key to the key set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(RemoteControlViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

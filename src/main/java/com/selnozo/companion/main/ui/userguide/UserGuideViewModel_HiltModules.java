/*
 * Registers UserGuideViewModel for lookup by class key. BindsModule, in the view-model component,
 * binds the key to the view model; KeyModule, in the activity-retained component, adds the same
 * key to the key set with the value true to mark the class present.
 */
package com.selnozo.companion.main.ui.userguide;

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
    topLevelClass = UserGuideViewModel.class
)
public final class UserGuideViewModel_HiltModules {
  /**
   * Exists only to hold the nested modules, so nothing creates it.
   */
  private UserGuideViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(UserGuideViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(UserGuideViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(UserGuideViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Registers ShowroomProvinceViewModel with Hilt's view-model lookup through two modules, both
 * keyed by its class. BindsModule, in the ViewModelComponent, adds the constructed view model to
 * the map of ViewModel providers. KeyModule, in the ActivityRetainedComponent, adds the class to
 * the key set Hilt consults to decide that the view model is one it provides.
 */
package com.selnozo.companion.main.ui.complaint.showroom;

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
    topLevelClass = ShowroomProvinceViewModel.class
)
public final class ShowroomProvinceViewModel_HiltModules {
  private ShowroomProvinceViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ShowroomProvinceViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ShowroomProvinceViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ShowroomProvinceViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only a marker value; the lookup relies on the key being present.
      return true;
    }
  }
}

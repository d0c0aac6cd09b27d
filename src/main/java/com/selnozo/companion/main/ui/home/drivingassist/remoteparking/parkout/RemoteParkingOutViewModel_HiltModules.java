/*
 * Makes RemoteParkingOutViewModel findable by Hilt's view-model lookup through one lazy class key
 * used twice. BindsModule puts the view model into the view-model component's map. KeyModule
 * records the key in the activity-retained key set.
 */
package com.selnozo.companion.main.ui.home.drivingassist.remoteparking.parkout;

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
    topLevelClass = RemoteParkingOutViewModel.class
)
public final class RemoteParkingOutViewModel_HiltModules {
  /**
   * Never instantiated; it only groups the nested modules.
   */
  private RemoteParkingOutViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RemoteParkingOutViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RemoteParkingOutViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RemoteParkingOutViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key matters; the value is a fixed true.
      return true;
    }
  }
}

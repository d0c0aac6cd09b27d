/*
 * Registers RemoteParkingOutTypeViewModel with Hilt's view-model lookup in two halves under the
 * same lazy class key. BindsModule maps the key to the view model inside the view-model component.
 * KeyModule adds the key to the key set at activity-retained scope.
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
    topLevelClass = RemoteParkingOutTypeViewModel.class
)
public final class RemoteParkingOutTypeViewModel_HiltModules {
  /**
   * Never instantiated; it only holds the two nested modules.
   */
  private RemoteParkingOutTypeViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RemoteParkingOutTypeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RemoteParkingOutTypeViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RemoteParkingOutTypeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The key carries the meaning; the value is always true.
      return true;
    }
  }
}

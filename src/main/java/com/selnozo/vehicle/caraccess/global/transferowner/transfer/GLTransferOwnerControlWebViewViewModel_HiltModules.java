/*
 * Registers GLTransferOwnerControlWebViewViewModel with Hilt's view model lookup in two parts.
 * BindsModule puts the view model into the ViewModel map of the view model component, and
 * KeyModule adds its class to a key set in the activity-retained component. Both use the same lazy
 * class key, so the map entry and the key set name the same class.
 */
package com.selnozo.vehicle.caraccess.global.transferowner.transfer;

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
    topLevelClass = GLTransferOwnerControlWebViewViewModel.class
)
public final class GLTransferOwnerControlWebViewViewModel_HiltModules {
  /**
   * Private so the holder class is never instantiated; it only groups the two modules.
   */
  private GLTransferOwnerControlWebViewViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(GLTransferOwnerControlWebViewViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GLTransferOwnerControlWebViewViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GLTransferOwnerControlWebViewViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Registers GLRfidCardViewModel for Hilt's view model lookup with two modules keyed by the same
 * class. BindsModule adds the instance to the view model map in ViewModelComponent, and KeyModule
 * adds a marker to the key set in ActivityRetainedComponent.
 */
package com.selnozo.companion.global.rfid.rfidCard;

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
    topLevelClass = GLRfidCardViewModel.class
)
public final class GLRfidCardViewModel_HiltModules {
  private GLRfidCardViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the concrete view model as a plain ViewModel under its class key, which must match
     * the key used in KeyModule.
     */
    @Binds
    @IntoMap
    @LazyClassKey(GLRfidCardViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GLRfidCardViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GLRfidCardViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

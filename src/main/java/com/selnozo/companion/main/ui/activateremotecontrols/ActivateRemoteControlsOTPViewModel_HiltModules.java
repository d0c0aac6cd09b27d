/*
 * Registers ActivateRemoteControlsOTPViewModel with Hilt's view model map in two halves. KeyModule
 * adds the class key to the key set in the activity-retained component, and BindsModule maps that
 * same key to the view model in the view model component. Both use the same LazyClassKey, which
 * keeps the key and its binding paired.
 */
package com.selnozo.companion.main.ui.activateremotecontrols;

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
    topLevelClass = ActivateRemoteControlsOTPViewModel.class
)
public final class ActivateRemoteControlsOTPViewModel_HiltModules {
  private ActivateRemoteControlsOTPViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ActivateRemoteControlsOTPViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key in the set matters; the value returned is always true.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ActivateRemoteControlsOTPViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ActivateRemoteControlsOTPViewModel vm);
  }
}

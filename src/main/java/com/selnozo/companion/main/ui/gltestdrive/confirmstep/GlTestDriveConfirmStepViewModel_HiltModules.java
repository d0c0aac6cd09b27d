/*
 * Registers GlTestDriveConfirmStepViewModel for Hilt's view model lookup in two halves.
 * BindsModule, in ViewModelComponent, binds the view model into the HiltViewModelMap under a lazy
 * class key. KeyModule, in ActivityRetainedComponent, contributes the same class key to the KeySet
 * map. Both halves use the identical LazyClassKey, so renaming or moving the view model class
 * updates both entries together.
 */
package com.selnozo.companion.main.ui.gltestdrive.confirmstep;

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
    topLevelClass = GlTestDriveConfirmStepViewModel.class
)
public final class GlTestDriveConfirmStepViewModel_HiltModules {
  private GlTestDriveConfirmStepViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(GlTestDriveConfirmStepViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GlTestDriveConfirmStepViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GlTestDriveConfirmStepViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is a constant, so only the key's presence in the KeySet map carries information.
      return true;
    }
  }
}

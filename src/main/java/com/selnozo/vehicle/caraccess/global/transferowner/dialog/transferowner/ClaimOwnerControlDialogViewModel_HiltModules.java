/*
 * Registers ClaimOwnerControlDialogViewModel with Hilt's view model lookup using two Dagger
 * modules. BindsModule binds the view model as a ViewModel into the HiltViewModelMap map of the
 * view model component. KeyModule adds a true flag to the key set of the activity-retained
 * component under the same lazy class key, so both entries share that key.
 */
package com.selnozo.vehicle.caraccess.global.transferowner.dialog.transferowner;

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
    topLevelClass = ClaimOwnerControlDialogViewModel.class
)
public final class ClaimOwnerControlDialogViewModel_HiltModules {
  private ClaimOwnerControlDialogViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ClaimOwnerControlDialogViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ClaimOwnerControlDialogViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ClaimOwnerControlDialogViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is always true; the class key it is stored under is what marks this view model.
      return true;
    }
  }
}

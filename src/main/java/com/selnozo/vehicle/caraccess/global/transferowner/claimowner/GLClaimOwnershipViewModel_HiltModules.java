/*
 * Registers GLClaimOwnershipViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule binds the view model as a ViewModel into the HiltViewModelMap map of the view model
 * component. KeyModule puts a true flag into the key set of the activity-retained component under
 * the same lazy class key, so the two entries must stay in step.
 */
package com.selnozo.vehicle.caraccess.global.transferowner.claimowner;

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
    topLevelClass = GLClaimOwnershipViewModel.class
)
public final class GLClaimOwnershipViewModel_HiltModules {
  private GLClaimOwnershipViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(GLClaimOwnershipViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GLClaimOwnershipViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GLClaimOwnershipViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

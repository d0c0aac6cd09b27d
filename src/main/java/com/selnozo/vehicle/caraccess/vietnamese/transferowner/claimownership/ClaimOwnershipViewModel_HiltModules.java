/*
 * Registers ClaimOwnershipViewModel with Hilt's view model lookup through two map entries keyed
 * lazily by its class. BindsModule, in the view model component, maps that class to the instance
 * Dagger builds. KeyModule, in the activity retained component, puts the same class into the key
 * set that marks which view models Hilt may create.
 */
package com.selnozo.vehicle.caraccess.vietnamese.transferowner.claimownership;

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
    topLevelClass = ClaimOwnershipViewModel.class
)
public final class ClaimOwnershipViewModel_HiltModules {
  /**
   * Private so the holder is never instantiated; it only groups the two modules.
   */
  private ClaimOwnershipViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ClaimOwnershipViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ClaimOwnershipViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ClaimOwnershipViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

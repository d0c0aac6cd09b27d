/*
 * Registers TransferInProgressViewModel with Hilt's view model lookup through two modules keyed by
 * the same class. KeyModule, in the activity-retained component, adds the class to the key set of
 * Hilt-managed view models. BindsModule, in the view model component, maps that class to the
 * instance built for it as a ViewModel.
 */
package com.selnozo.vehicle.caraccess.vietnamese.transferowner.transferprogress;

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
    topLevelClass = TransferInProgressViewModel.class
)
public final class TransferInProgressViewModel_HiltModules {
  /**
   * Private constructor: this class is only a holder for the two nested modules.
   */
  private TransferInProgressViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TransferInProgressViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is always true; the map entry is keyed by the view model class.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TransferInProgressViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TransferInProgressViewModel vm);
  }
}

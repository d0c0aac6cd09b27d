/*
 * Makes LearMoreTransferOwnerDialogVieModel reachable through Hilt's view model factory.
 * BindsModule, installed in the view model component, adds the Dagger-built instance to a map
 * keyed lazily by the class. KeyModule, installed in the activity retained component, adds the
 * same class key to the key set that Hilt checks before creating a view model.
 */
package com.selnozo.vehicle.caraccess.vietnamese.transferowner.dialog;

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
    topLevelClass = LearMoreTransferOwnerDialogVieModel.class
)
public final class LearMoreTransferOwnerDialogVieModel_HiltModules {
  private LearMoreTransferOwnerDialogVieModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LearMoreTransferOwnerDialogVieModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LearMoreTransferOwnerDialogVieModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LearMoreTransferOwnerDialogVieModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key matters; this true value serves as a placeholder entry.
      return true;
    }
  }
}

/*
 * Registers RemoteParkingInDialogViewModel with Hilt's ViewModel lookup. BindsModule places the
 * instance in the class-keyed ViewModel map of ViewModelComponent. KeyModule places a true flag
 * under the same class key in the key set of ActivityRetainedComponent.
 */
package com.selnozo.companion.main.ui.home.drivingassist.remoteparking.parkin;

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
    topLevelClass = RemoteParkingInDialogViewModel.class
)
public final class RemoteParkingInDialogViewModel_HiltModules {
  private RemoteParkingInDialogViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the concrete view model to its class key as a ViewModel, so lookups receive the object
     * built by RemoteParkingInDialogViewModel_Factory.
     */
    @Binds
    @IntoMap
    @LazyClassKey(RemoteParkingInDialogViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RemoteParkingInDialogViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RemoteParkingInDialogViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Always true; only the key's presence in the set carries meaning.
      return true;
    }
  }
}

/*
 * Pair of Hilt modules that register PickLocationViewModel by class key. One binds the instance
 * into the view model map inside the view model component. The other publishes the key in the
 * activity-retained component, so the key set can be checked without building the view model.
 */
package com.selnozo.companion.map.picklocation;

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

@OriginatingElement(topLevelClass = PickLocationViewModel.class)
public final class PickLocationViewModel_HiltModules {
  /**
   * The private constructor keeps this type as a holder for the nested modules only.
   */
  private PickLocationViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PickLocationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PickLocationViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PickLocationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is always true. Only the key's presence in the key set matters.
      return true;
    }
  }
}

/*
 * Registers FotaViewModel with Hilt's view model lookup in two halves, both keyed by its class.
 * One module binds the view model into the view model map of the view model component. The other
 * adds its key to the key set held by the activity-retained component.
 */
package com.selnozo.companion.settings.ui.fota;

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
    topLevelClass = FotaViewModel.class
)
public final class FotaViewModel_HiltModules {
  private FotaViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the constructed FotaViewModel as a ViewModel under its class key, so that Hilt's
     * view model factory can find it.
     */
    @Binds
    @IntoMap
    @LazyClassKey(FotaViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FotaViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The map value is a fixed true; only the presence of the key matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(FotaViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

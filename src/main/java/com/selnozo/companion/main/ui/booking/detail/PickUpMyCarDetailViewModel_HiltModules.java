/*
 * Holds the Hilt modules for PickUpMyCarDetailViewModel: an empty binds module installed in the
 * view model component and a key module installed in the singleton component.
 */
package com.selnozo.companion.main.ui.booking.detail;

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
    topLevelClass = PickUpMyCarDetailViewModel.class
)
public final class PickUpMyCarDetailViewModel_HiltModules {
  private PickUpMyCarDetailViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PickUpMyCarDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PickUpMyCarDetailViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true; the generated key factory delegates here.
     */
    @Provides
    @IntoMap
    @LazyClassKey(PickUpMyCarDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Registers TripHistoryDetailViewModel with the view-model lookup in two parts. BindsModule, in
 * the view-model component, adds the instance to the HiltViewModelMap under its class key.
 * KeyModule, in the activity-retained component, adds the same class key to the key set. The
 * private constructors keep the holder and both modules from being instantiated.
 */
package com.selnozo.companion.map.trip.detail;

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
    topLevelClass = TripHistoryDetailViewModel.class
)
public final class TripHistoryDetailViewModel_HiltModules {
  private TripHistoryDetailViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TripHistoryDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TripHistoryDetailViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true. provide returns this value.
     */
    @Provides
    @IntoMap
    @LazyClassKey(TripHistoryDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

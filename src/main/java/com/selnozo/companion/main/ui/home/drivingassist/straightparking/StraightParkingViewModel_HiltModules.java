/*
 * Registers StraightParkingViewModel for Hilt's view-model lookup in two halves. BindsModule puts
 * the instance into the ViewModel map of ViewModelComponent. KeyModule adds the class to the key
 * set held in ActivityRetainedComponent. Both use the same LazyClassKey, so the key-set entry and
 * the map entry match.
 */
package com.selnozo.companion.main.ui.home.drivingassist.straightparking;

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
    topLevelClass = StraightParkingViewModel.class
)
public final class StraightParkingViewModel_HiltModules {
  private StraightParkingViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(StraightParkingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(StraightParkingViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(StraightParkingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key counts, so the value is always true.
      return true;
    }
  }
}

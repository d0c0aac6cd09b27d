/*
 * Registers SummonModeViewModel with Hilt's view-model lookup. BindsModule puts the instance into
 * ViewModelComponent's ViewModel map. KeyModule records the class in the key set held in
 * ActivityRetainedComponent. The shared LazyClassKey ties the two entries together.
 */
package com.selnozo.companion.main.ui.home.drivingassist.summon;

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
    topLevelClass = SummonModeViewModel.class
)
public final class SummonModeViewModel_HiltModules {
  private SummonModeViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SummonModeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SummonModeViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SummonModeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence is used, so the value is always true.
      return true;
    }
  }
}

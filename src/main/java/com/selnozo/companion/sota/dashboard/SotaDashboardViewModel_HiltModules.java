/*
 * Groups the two modules for SotaDashboardViewModel: KeyModule reports the view model as enabled,
 * and BindsModule declares no bindings of its own.
 */
package com.selnozo.companion.sota.dashboard;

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
    topLevelClass = SotaDashboardViewModel.class
)
public final class SotaDashboardViewModel_HiltModules {
  private SotaDashboardViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true; the KeyModule provide factory reads this value.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SotaDashboardViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SotaDashboardViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SotaDashboardViewModel vm);
  }
}

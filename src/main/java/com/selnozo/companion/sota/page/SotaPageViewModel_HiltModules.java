/*
 * Hilt modules for SotaPageViewModel installed in ActivityRetainedComponent: an empty binds
 * module, plus a key module whose provide method returns a constant.
 */
package com.selnozo.companion.sota.page;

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
    topLevelClass = SotaPageViewModel.class
)
public final class SotaPageViewModel_HiltModules {
  private SotaPageViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SotaPageViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SotaPageViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true. SotaPageViewModel_HiltModules_KeyModule_ProvideFactory delegates to
     * this method.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SotaPageViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

package com.selnozo.companion.global.charging.plugandcharge;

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

/**
 * This is a dependency injection module used by {@code Hilt}
 * to generate dependency graphs for the annotated Android classes.
 */
@OriginatingElement(
    topLevelClass = GLPlugAndChargeViewModel.class
)
public final class GLPlugAndChargeViewModel_HiltModules {
  private GLPlugAndChargeViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(GLPlugAndChargeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GLPlugAndChargeViewModel vm);
  }

  /**
   * The key module lives in the activity-retained component. provide always returns true.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GLPlugAndChargeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

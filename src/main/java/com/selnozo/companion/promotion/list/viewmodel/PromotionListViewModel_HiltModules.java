/*
 * Registers PromotionListViewModel with Hilt's view model lookup. One module binds the instance
 * into the view model map, and the other adds the class to the key set; each module is installed
 * in a different component.
 */
package com.selnozo.companion.promotion.list.viewmodel;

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

@OriginatingElement(topLevelClass = PromotionListViewModel.class)
public final class PromotionListViewModel_HiltModules {
  /**
   * Private constructor: the outer class only groups the two modules and is never instantiated.
   */
  private PromotionListViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PromotionListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PromotionListViewModel vm);
  }

  /**
   * Contributes only the class key, not an instance, and lives in ActivityRetainedComponent.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; provide returns this value unchanged.
     */
    @Provides
    @IntoMap
    @LazyClassKey(PromotionListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

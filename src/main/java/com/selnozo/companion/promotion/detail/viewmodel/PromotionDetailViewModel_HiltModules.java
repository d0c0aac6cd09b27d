/*
 * Registers PromotionDetailViewModel for Hilt view model creation. BindsModule, installed in
 * ViewModelComponent, puts the view model into the HiltViewModelMap under its class key.
 * KeyModule, installed in ActivityRetainedComponent, adds the same class key to the
 * HiltViewModelMap.KeySet map. Both modules use the same LazyClassKey, so the two maps agree on
 * which class is covered.
 */
package com.selnozo.companion.promotion.detail.viewmodel;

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

@OriginatingElement(topLevelClass = PromotionDetailViewModel.class)
public final class PromotionDetailViewModel_HiltModules {
  private PromotionDetailViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PromotionDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PromotionDetailViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes an entry keyed by PromotionDetailViewModel to the key-set map; its value is
     * always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(PromotionDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

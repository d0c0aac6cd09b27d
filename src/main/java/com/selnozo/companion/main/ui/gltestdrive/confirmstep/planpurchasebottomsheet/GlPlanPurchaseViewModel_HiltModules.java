/*
 * Registers GlPlanPurchaseViewModel for Hilt's view model lookup in two halves. BindsModule, in
 * ViewModelComponent, binds the view model into the HiltViewModelMap under a lazy class key.
 * KeyModule, in ActivityRetainedComponent, adds that same key to the KeySet map. The two keys must
 * name the same class for both entries to line up.
 */
package com.selnozo.companion.main.ui.gltestdrive.confirmstep.planpurchasebottomsheet;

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
    topLevelClass = GlPlanPurchaseViewModel.class
)
public final class GlPlanPurchaseViewModel_HiltModules {
  private GlPlanPurchaseViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(GlPlanPurchaseViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GlPlanPurchaseViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GlPlanPurchaseViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is constant, so only the presence of the key in the KeySet map matters.
      return true;
    }
  }
}

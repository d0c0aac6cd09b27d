/*
 * Registers RedeemCartViewModel for view-model lookup through two modules. BindsModule puts the
 * class into the ViewModel map of the view-model component, and KeyModule adds the same class key
 * to a key set in the activity-retained component.
 */
package com.selnozo.companion.shopping.redeem.cart;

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
    topLevelClass = RedeemCartViewModel.class
)
public final class RedeemCartViewModel_HiltModules {
  /**
   * The outer class only holds the two modules and is never instantiated.
   */
  private RedeemCartViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RedeemCartViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RedeemCartViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RedeemCartViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value true only marks presence; the key set records the class key.
      return true;
    }
  }
}

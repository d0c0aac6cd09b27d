/*
 * Registers RedeemHistoryViewModel for view-model lookup with two modules. BindsModule adds the
 * class to the ViewModel map in the view-model component, and KeyModule adds the same class key to
 * a key set in the activity-retained component.
 */
package com.selnozo.companion.shopping.redeem.history;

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
    topLevelClass = RedeemHistoryViewModel.class
)
public final class RedeemHistoryViewModel_HiltModules {
  /**
   * The outer class exists only to hold the two modules and is never instantiated.
   */
  private RedeemHistoryViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RedeemHistoryViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RedeemHistoryViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RedeemHistoryViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // True only marks that the key is present; the key set records the class key itself.
      return true;
    }
  }
}

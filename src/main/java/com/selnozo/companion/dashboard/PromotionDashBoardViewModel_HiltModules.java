/*
 * Hilt modules that register PromotionDashBoardViewModel for lookup by its class. BindsModule,
 * installed in the ViewModel component, maps the class key to the view model instance. KeyModule,
 * installed in the activity-retained component, adds the same class key to the key set with a
 * value of true.
 */
package com.selnozo.companion.dashboard;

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
    topLevelClass = PromotionDashBoardViewModel.class
)
public final class PromotionDashBoardViewModel_HiltModules {
  private PromotionDashBoardViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PromotionDashBoardViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PromotionDashBoardViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PromotionDashBoardViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean carries no choice: it is always true, so the map entry only marks that the key
      // is present.
      return true;
    }
  }
}

/*
 * Registers SubscriptionDashboardViewModel with Hilt's view model lookup in two parts.
 * BindsModule, in the view model component, puts the view model into the map under its class key.
 * KeyModule, in the activity-retained component, adds the same class key with the value true to
 * the key set. The outer class only groups the two and cannot be instantiated.
 */
package com.selnozo.companion.feature.subscriptionplan.ui.v2;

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
    topLevelClass = SubscriptionDashboardViewModel.class
)
public final class SubscriptionDashboardViewModel_HiltModules {
  private SubscriptionDashboardViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SubscriptionDashboardViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SubscriptionDashboardViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SubscriptionDashboardViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

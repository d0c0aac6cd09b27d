/*
 * Registers NotificationBatteryLeasingViewModel with Hilt's view model lookup in two parts:
 * BindsModule, in the view model component, puts the view model into a map keyed lazily by its
 * class, and KeyModule, in the activity-retained component, adds the same class key to the key set
 * with the value true. The outer class has a private constructor and only groups the two modules.
 */
package com.selnozo.companion.notification.ui.batteryleasing;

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
    topLevelClass = NotificationBatteryLeasingViewModel.class
)
public final class NotificationBatteryLeasingViewModel_HiltModules {
  private NotificationBatteryLeasingViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NotificationBatteryLeasingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NotificationBatteryLeasingViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NotificationBatteryLeasingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

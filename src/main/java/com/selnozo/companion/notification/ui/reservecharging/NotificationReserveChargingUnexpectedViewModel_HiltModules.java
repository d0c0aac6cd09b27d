/*
 * Groups the Hilt modules for the reserve-charging unexpected view model: a binds module in
 * ViewModelComponent and a key module in ActivityRetainedComponent whose provide method yields a
 * constant flag.
 */
package com.selnozo.companion.notification.ui.reservecharging;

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
 * Hilt modules for {@link NotificationReserveChargingUnexpectedViewModel}.
 */
@OriginatingElement(
    topLevelClass = NotificationReserveChargingUnexpectedViewModel.class
)
public final class NotificationReserveChargingUnexpectedViewModel_HiltModules {
  private NotificationReserveChargingUnexpectedViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NotificationReserveChargingUnexpectedViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NotificationReserveChargingUnexpectedViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true; ProvideFactory hands this value out through provide and get.
     */
    @Provides
    @IntoMap
    @LazyClassKey(NotificationReserveChargingUnexpectedViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

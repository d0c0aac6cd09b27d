/*
 * Registers NotificationBookingChargingViewModel with Hilt's view-model lookup in two halves.
 * BindsModule places the instance in the ViewModelComponent's ViewModel map under the class key.
 * KeyModule records the same class key in the activity-retained key set, which Hilt's view-model
 * factory checks to decide whether it creates that class.
 */
package com.selnozo.companion.notification.ui.bookingcharging.message;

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
    topLevelClass = NotificationBookingChargingViewModel.class
)
public final class NotificationBookingChargingViewModel_HiltModules {
  /**
   * Private so the outer class only groups the two nested modules and is never instantiated.
   */
  private NotificationBookingChargingViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NotificationBookingChargingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NotificationBookingChargingViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NotificationBookingChargingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Acts only as a presence marker; the class key alone is what the key set is checked for.
      return true;
    }
  }
}

/*
 * Registers NotificationBookingServiceViewModel with Hilt's view model lookup through two Dagger
 * modules. BindsModule, installed in ViewModelComponent, binds the view model into the
 * HiltViewModelMap map under its class key. KeyModule, installed in ActivityRetainedComponent,
 * puts true under the same class key into the key-set map, so the class is listed as a Hilt view
 * model. LazyClassKey keys both entries by class name, so the class is loaded only when it is
 * looked up.
 */
package com.selnozo.companion.notification.ui.bookingservice;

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
    topLevelClass = NotificationBookingServiceViewModel.class
)
public final class NotificationBookingServiceViewModel_HiltModules {
  /**
   * The private constructor keeps this holder from being instantiated.
   */
  private NotificationBookingServiceViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NotificationBookingServiceViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NotificationBookingServiceViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NotificationBookingServiceViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

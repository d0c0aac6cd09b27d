/*
 * Registers NotificationTimeFencingViewModel with the Hilt view model lookup. BindsModule,
 * installed in the view model component, puts the view model into the map of ViewModel bindings
 * under its class key. KeyModule, in the activity-retained component, adds the same class key to
 * the key set, which marks this class as one the lookup can supply.
 */
package com.selnozo.companion.notification.ui.timefencing;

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
    topLevelClass = NotificationTimeFencingViewModel.class
)
public final class NotificationTimeFencingViewModel_HiltModules {
  /**
   * Private constructor: the class only groups the two modules and is never instantiated.
   */
  private NotificationTimeFencingViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NotificationTimeFencingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NotificationTimeFencingViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NotificationTimeFencingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

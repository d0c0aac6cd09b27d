/*
 * Registers NotificationPageViewModel with Hilt's view model lookup under its class key.
 * BindsModule, in the view model component, binds the instance into the ViewModel map. KeyModule,
 * in the activity retained component, adds the class key to the key set.
 */
package com.selnozo.companion.notification.ui.list;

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
    topLevelClass = NotificationPageViewModel.class
)
public final class NotificationPageViewModel_HiltModules {
  /**
   * Private constructor: the outer class is only a container for the two modules.
   */
  private NotificationPageViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the NotificationPageViewModel that Dagger builds into the ViewModel map under its
     * class key, named by class rather than loaded eagerly.
     */
    @Binds
    @IntoMap
    @LazyClassKey(NotificationPageViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NotificationPageViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NotificationPageViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Always true; the entry matters for its class key, not its value.
      return true;
    }
  }
}

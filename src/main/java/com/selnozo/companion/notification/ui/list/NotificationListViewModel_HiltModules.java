/*
 * Registers NotificationListViewModel with Hilt's view model lookup, keyed by its class.
 * BindsModule, in the view model component, maps the class key to the built instance. KeyModule,
 * in the activity retained component, adds the same key to the key set.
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
    topLevelClass = NotificationListViewModel.class
)
public final class NotificationListViewModel_HiltModules {
  /**
   * Private constructor: the outer class only groups the two modules.
   */
  private NotificationListViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the NotificationListViewModel that Dagger builds as a ViewModel map entry under its
     * class key; LazyClassKey keys by class name without loading the class up front.
     */
    @Binds
    @IntoMap
    @LazyClassKey(NotificationListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NotificationListViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NotificationListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is a constant true; what this entry adds is its class key.
      return true;
    }
  }
}

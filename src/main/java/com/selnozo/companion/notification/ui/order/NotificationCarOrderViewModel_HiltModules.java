/*
 * Registers NotificationCarOrderViewModel with Hilt's view model lookup under one class key.
 * BindsModule, in the view model component, maps that key to the instance Hilt creates. KeyModule,
 * in the activity-retained component, adds the key to the set of classes Hilt is allowed to
 * create.
 */
package com.selnozo.companion.notification.ui.order;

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

@OriginatingElement(topLevelClass = NotificationCarOrderViewModel.class)
public final class NotificationCarOrderViewModel_HiltModules {
  /**
   * Holder for the two modules; never instantiated.
   */
  private NotificationCarOrderViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NotificationCarOrderViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NotificationCarOrderViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NotificationCarOrderViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Registration depends on the key; the value true carries no meaning.
      return true;
    }
  }
}

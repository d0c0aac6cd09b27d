/*
 * Registers NotificationDetailDefaultViewModel with Hilt's view model lookup in two halves that
 * share one class key. BindsModule, in the view model component, puts the instance into the map
 * Hilt creates view models from. KeyModule, in the activity-retained component, adds the same key
 * to the key set that lists which classes Hilt may create.
 */
package com.selnozo.companion.notification.ui.notidefault;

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

@OriginatingElement(topLevelClass = NotificationDetailDefaultViewModel.class)
public final class NotificationDetailDefaultViewModel_HiltModules {
  /**
   * Holder for the two modules; never instantiated.
   */
  private NotificationDetailDefaultViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NotificationDetailDefaultViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NotificationDetailDefaultViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NotificationDetailDefaultViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The key is what registers the class; the true value itself carries no meaning.
      return true;
    }
  }
}

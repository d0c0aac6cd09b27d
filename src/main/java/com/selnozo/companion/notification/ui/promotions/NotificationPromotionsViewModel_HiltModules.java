/*
 * Registers NotificationPromotionsViewModel with Hilt's view model lookup through two map entries
 * keyed by its class. BindsModule, in the view model component, maps the class to the instance
 * typed as ViewModel. KeyModule, in the activity-retained component, adds a true entry to the key
 * set.
 */
package com.selnozo.companion.notification.ui.promotions;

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
    topLevelClass = NotificationPromotionsViewModel.class
)
public final class NotificationPromotionsViewModel_HiltModules {
  /**
   * Holder for the nested modules only; the private constructor prevents instances.
   */
  private NotificationPromotionsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NotificationPromotionsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NotificationPromotionsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NotificationPromotionsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is fixed; the entry's presence under the class key is what the key set records.
      return true;
    }
  }
}

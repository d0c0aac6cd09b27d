/*
 * Registers NotificationTelltalesViewModel with Hilt's view-model lookup. BindsModule adds the
 * instance to the view-model map under its class key in the view-model component. KeyModule adds
 * the class key to the key set in the activity-retained component. The outer class only holds the
 * two modules.
 */
package com.selnozo.companion.notification.ui.telltales;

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
    topLevelClass = NotificationTelltalesViewModel.class
)
public final class NotificationTelltalesViewModel_HiltModules {
  /**
   * Private so the holder class cannot be instantiated.
   */
  private NotificationTelltalesViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the constructor-injected view model as a ViewModel map entry keyed by its class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(NotificationTelltalesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NotificationTelltalesViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true, with no condition; provide() passes this value through.
     */
    @Provides
    @IntoMap
    @LazyClassKey(NotificationTelltalesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

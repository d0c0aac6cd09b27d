/*
 * Registers NotificationCarManageViewModel with Hilt's view model lookup through two Dagger
 * modules. BindsModule, in ViewModelComponent, binds the view model into the HiltViewModelMap map
 * under its class key. KeyModule, in ActivityRetainedComponent, adds true under the same key to
 * the key-set map, so the class is marked as a Hilt view model. LazyClassKey keys each entry by
 * class name, so the class is not loaded until it is used.
 */
package com.selnozo.companion.notification.ui.caraccess;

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
    topLevelClass = NotificationCarManageViewModel.class
)
public final class NotificationCarManageViewModel_HiltModules {
  /**
   * Private, so this container of modules cannot be instantiated.
   */
  private NotificationCarManageViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NotificationCarManageViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NotificationCarManageViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NotificationCarManageViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

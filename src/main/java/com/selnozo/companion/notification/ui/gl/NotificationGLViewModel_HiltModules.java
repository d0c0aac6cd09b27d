/*
 * Registers NotificationGLViewModel with Hilt's view-model maps. BindsModule, in
 * ViewModelComponent, binds the concrete view model as a ViewModel under its LazyClassKey.
 * KeyModule, in ActivityRetainedComponent, puts a true value under the same class key in the
 * KeySet map.
 */
package com.selnozo.companion.notification.ui.gl;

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
    topLevelClass = NotificationGLViewModel.class
)
public final class NotificationGLViewModel_HiltModules {
  /**
   * Private constructor: this outer class only groups the two nested modules and cannot be
   * instantiated elsewhere.
   */
  private NotificationGLViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NotificationGLViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NotificationGLViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NotificationGLViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

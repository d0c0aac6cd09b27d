/*
 * Registers NotificationTestDriveViewModel for Hilt's view model lookup. BindsModule maps the
 * injected instance, keyed by its class, into the HiltViewModelMap of ViewModelComponent.
 * KeyModule adds a true entry under the same class key to the key set in
 * ActivityRetainedComponent, which lists this class as one Hilt can supply.
 */
package com.selnozo.companion.notification.ui.testdrive;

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
    topLevelClass = NotificationTestDriveViewModel.class
)
public final class NotificationTestDriveViewModel_HiltModules {
  /**
   * The private constructor keeps this holder from being created; only its nested modules are
   * used.
   */
  private NotificationTestDriveViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NotificationTestDriveViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NotificationTestDriveViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NotificationTestDriveViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

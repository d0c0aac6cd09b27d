/*
 * Registers NotificationRsaViewModel with Hilt's view-model lookup under one class key.
 * BindsModule contributes the instance to the ViewModelComponent map, and KeyModule marks the key
 * as present in ActivityRetainedComponent. The private constructors block instantiation.
 */
package com.selnozo.companion.notification.ui.rsa;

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
    topLevelClass = NotificationRsaViewModel.class
)
public final class NotificationRsaViewModel_HiltModules {
  private NotificationRsaViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model as a ViewModel under a lazy class key in the map qualified by
     * HiltViewModelMap.
     */
    @Binds
    @IntoMap
    @LazyClassKey(NotificationRsaViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NotificationRsaViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns true only as a presence marker. The key is the part that matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(NotificationRsaViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

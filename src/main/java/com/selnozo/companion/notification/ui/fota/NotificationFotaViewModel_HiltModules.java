/*
 * Registers NotificationFotaViewModel for Hilt view model lookup. BindsModule binds the instance
 * into the class-keyed ViewModel map in ViewModelComponent. KeyModule adds a true entry for the
 * same class key to the key set in ActivityRetainedComponent. All three classes have private
 * constructors.
 */
package com.selnozo.companion.notification.ui.fota;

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

@OriginatingElement(topLevelClass = NotificationFotaViewModel.class)
public final class NotificationFotaViewModel_HiltModules {
  private NotificationFotaViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NotificationFotaViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NotificationFotaViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NotificationFotaViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Constant true; the class key on the method identifies the entry.
      return true;
    }
  }
}

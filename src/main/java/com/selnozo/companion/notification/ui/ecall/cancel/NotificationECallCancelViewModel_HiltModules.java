/*
 * Registers NotificationECallCancelViewModel for view-model lookup in two parts. BindsModule,
 * installed in the ViewModelComponent, puts the instance into the view-model map under its class
 * key. KeyModule, installed in the ActivityRetainedComponent, adds the same class key to the key
 * set.
 */
package com.selnozo.companion.notification.ui.ecall.cancel;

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

@OriginatingElement(topLevelClass = NotificationECallCancelViewModel.class)
public final class NotificationECallCancelViewModel_HiltModules {
  private NotificationECallCancelViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NotificationECallCancelViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NotificationECallCancelViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NotificationECallCancelViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The constant true is the map value; the entry's class key is what the key set records.
      return true;
    }
  }
}

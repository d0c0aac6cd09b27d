/*
 * Registers NotificationESIMExpireViewModel for view-model lookup. BindsModule, in the
 * ViewModelComponent, maps the class key to the instance. KeyModule, in the
 * ActivityRetainedComponent, adds that same class key to the key set.
 */
package com.selnozo.companion.notification.ui.esim;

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

@OriginatingElement(topLevelClass = NotificationESIMExpireViewModel.class)
public final class NotificationESIMExpireViewModel_HiltModules {
  private NotificationESIMExpireViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NotificationESIMExpireViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NotificationESIMExpireViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NotificationESIMExpireViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The constant true is the map value; the entry's class key is what the key set records.
      return true;
    }
  }
}

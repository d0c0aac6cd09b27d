/*
 * Registers NotificationSotaViewModel for Hilt's view-model lookup in two halves. BindsModule, in
 * ViewModelComponent, puts the view model into a map keyed by its class. KeyModule, in
 * ActivityRetainedComponent, adds the same class key to the key set with value true. The private
 * constructors keep the holder and both modules from being instantiated.
 */
package com.selnozo.companion.notification.ui.sota;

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
    topLevelClass = NotificationSotaViewModel.class
)
public final class NotificationSotaViewModel_HiltModules {
  private NotificationSotaViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NotificationSotaViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NotificationSotaViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NotificationSotaViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the class key is used; the value is always true.
      return true;
    }
  }
}

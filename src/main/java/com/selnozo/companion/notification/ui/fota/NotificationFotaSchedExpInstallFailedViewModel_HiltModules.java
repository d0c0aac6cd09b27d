/*
 * Registers NotificationFotaSchedExpInstallFailedViewModel with Hilt view model lookup.
 * BindsModule places the instance in the class-keyed ViewModel map in ViewModelComponent.
 * KeyModule adds a true entry under the same class key to the key set in
 * ActivityRetainedComponent. All three classes have private constructors.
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

@OriginatingElement(topLevelClass = NotificationFotaSchedExpInstallFailedViewModel.class)
public final class NotificationFotaSchedExpInstallFailedViewModel_HiltModules {
  private NotificationFotaSchedExpInstallFailedViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NotificationFotaSchedExpInstallFailedViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NotificationFotaSchedExpInstallFailedViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NotificationFotaSchedExpInstallFailedViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Always true; the entry's class key comes from the annotations.
      return true;
    }
  }
}

/*
 * Registers VehiclesSettingNotificationViewModel with Hilt's ViewModel lookup in two modules.
 * BindsModule adds it to the ViewModel map of the ViewModel component, keyed by its class.
 * KeyModule adds the same class key, with value true, to the key set in the activity-retained
 * component.
 */
package com.selnozo.companion.settings.ui.vehiclessetting;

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
    topLevelClass = VehiclesSettingNotificationViewModel.class
)
public final class VehiclesSettingNotificationViewModel_HiltModules {
  private VehiclesSettingNotificationViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(VehiclesSettingNotificationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(VehiclesSettingNotificationViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(VehiclesSettingNotificationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

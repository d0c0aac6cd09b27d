/*
 * Registers ThermalRunawayDialogViewModel with Hilt's view-model lookup under a lazy class key.
 * BindsModule, in the view-model component, maps that key to the instance Dagger builds.
 * KeyModule, in the activity-retained component, adds the same key to the key set with the value
 * true, which marks the class as available through Hilt's view-model factory.
 */
package com.selnozo.companion.notification.ui.thermal.dialog;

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
    topLevelClass = ThermalRunawayDialogViewModel.class
)
public final class ThermalRunawayDialogViewModel_HiltModules {
  private ThermalRunawayDialogViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ThermalRunawayDialogViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ThermalRunawayDialogViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ThermalRunawayDialogViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

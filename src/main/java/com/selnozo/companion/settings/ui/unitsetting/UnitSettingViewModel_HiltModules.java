/*
 * Registers UnitSettingViewModel with Hilt's ViewModel lookup. BindsModule adds it to the
 * ViewModel map in the ViewModel component, keyed by its class. KeyModule adds that same class key
 * to the key set in the activity-retained component, and the key set's value is always true.
 */
package com.selnozo.companion.settings.ui.unitsetting;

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
    topLevelClass = UnitSettingViewModel.class
)
public final class UnitSettingViewModel_HiltModules {
  private UnitSettingViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(UnitSettingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(UnitSettingViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(UnitSettingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

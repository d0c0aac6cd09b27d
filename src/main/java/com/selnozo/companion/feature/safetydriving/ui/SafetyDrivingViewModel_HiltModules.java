/*
 * Contains the modules that register SafetyDrivingViewModel with Hilt: BindsModule in the
 * ViewModel component and KeyModule in the activity-retained component.
 */
package com.selnozo.companion.feature.safetydriving.ui;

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
    topLevelClass = SafetyDrivingViewModel.class
)
public final class SafetyDrivingViewModel_HiltModules {
  private SafetyDrivingViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SafetyDrivingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SafetyDrivingViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The constant true carries no data of its own. What matters is that the entry exists for this
     * ViewModel.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SafetyDrivingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Registers GlTestDriveDashboardViewModel with Hilt's view-model lookup in two halves.
 * BindsModule, in the view-model component, maps the class key to the instance as a ViewModel.
 * KeyModule, in the activity-retained component, adds the same class key to Hilt's key set, which
 * marks the class as one Hilt may create.
 */
package com.selnozo.companion.main.ui.gltestdrive.dashboard;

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
    topLevelClass = GlTestDriveDashboardViewModel.class
)
public final class GlTestDriveDashboardViewModel_HiltModules {
  /**
   * Only a holder for the two nested modules; it cannot be instantiated.
   */
  private GlTestDriveDashboardViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(GlTestDriveDashboardViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GlTestDriveDashboardViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GlTestDriveDashboardViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Always true; the entry's key, not its value, marks the class as registered.
      return true;
    }
  }
}

/*
 * Registers GlVehicleIssueViewModel with Hilt's view model lookup in two parts. The
 * activity-retained component gets a key entry marking the class as a Hilt view model. The view
 * model component gets a binding that returns the instance as a ViewModel under the same class
 * key.
 */
package com.selnozo.companion.main.ui.gl_booking.detail.issues;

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
    topLevelClass = GlVehicleIssueViewModel.class
)
public final class GlVehicleIssueViewModel_HiltModules {
  private GlVehicleIssueViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GlVehicleIssueViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the map key matters here, so the true value carries no further information.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(GlVehicleIssueViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GlVehicleIssueViewModel vm);
  }
}

/*
 * Makes VehicleIssueViewModel available to Hilt's view model lookup. BindsModule maps the class
 * key to the instance inside the ViewModelComponent, and KeyModule adds the same lazy class key to
 * the key set in the ActivityRetainedComponent. The two entries must use matching keys to refer to
 * one view model.
 */
package com.selnozo.companion.main.ui.booking.vehicleissue;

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
    topLevelClass = VehicleIssueViewModel.class
)
public final class VehicleIssueViewModel_HiltModules {
  private VehicleIssueViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(VehicleIssueViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(VehicleIssueViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(VehicleIssueViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key is used; the boolean is always true.
      return true;
    }
  }
}

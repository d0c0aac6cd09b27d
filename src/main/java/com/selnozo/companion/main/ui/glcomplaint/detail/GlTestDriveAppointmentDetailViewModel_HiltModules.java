/*
 * Registers GlTestDriveAppointmentDetailViewModel for Hilt's view-model lookup. KeyModule puts its
 * class key into the key set of the activity-retained component, and BindsModule binds the
 * instance as a ViewModel under that same key in ViewModelComponent.
 */
package com.selnozo.companion.main.ui.glcomplaint.detail;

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
    topLevelClass = GlTestDriveAppointmentDetailViewModel.class
)
public final class GlTestDriveAppointmentDetailViewModel_HiltModules {
  private GlTestDriveAppointmentDetailViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GlTestDriveAppointmentDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is always true; the class key alone marks the view model as injectable.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the class key to the concrete instance, upcast to ViewModel with no wrapper.
     */
    @Binds
    @IntoMap
    @LazyClassKey(GlTestDriveAppointmentDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GlTestDriveAppointmentDetailViewModel vm);
  }
}

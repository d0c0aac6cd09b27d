/*
 * Makes GlTestDriveAppointmentHistoryViewModel available through Hilt's view-model lookup.
 * BindsModule, in the view-model component, places the instance in the ViewModel map under its
 * lazy class key. KeyModule, in the activity-retained component, adds the same key to the key set,
 * so Hilt knows the class is one it can create.
 */
package com.selnozo.companion.main.ui.gltestdrive.history;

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
    topLevelClass = GlTestDriveAppointmentHistoryViewModel.class
)
public final class GlTestDriveAppointmentHistoryViewModel_HiltModules {
  /**
   * Only groups the nested modules; the constructor is private so no instance exists.
   */
  private GlTestDriveAppointmentHistoryViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(GlTestDriveAppointmentHistoryViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GlTestDriveAppointmentHistoryViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GlTestDriveAppointmentHistoryViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Always true; presence of the key is what the set records.
      return true;
    }
  }
}

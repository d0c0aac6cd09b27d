/*
 * Registers GlTestDriveScheduleViewModel with Hilt's view model lookup in two parts. BindsModule
 * puts the instance into the ViewModelComponent map, keyed by the class. KeyModule puts a flag
 * under the same key into the activity-retained key set, which marks the class as supplied by
 * Hilt. Both keys must name the same class for the lookup to match.
 */
package com.selnozo.companion.main.ui.gltestdrive.schedule;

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
    topLevelClass = GlTestDriveScheduleViewModel.class
)
public final class GlTestDriveScheduleViewModel_HiltModules {
  private GlTestDriveScheduleViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds rather than provides, so the map value is the constructor-injected view model exposed
     * as ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(GlTestDriveScheduleViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GlTestDriveScheduleViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the key's presence in the set matters; the value is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(GlTestDriveScheduleViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
